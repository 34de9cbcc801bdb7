/*
 * Serves as the Fabric main entrypoint: onInitialize calls the initialize methods of ModItems,
 * ForgottenTempleStructure and TurnbackCompassEnchantment, in that order.
 */
package fr.ec2.cobblemon.distortion;

import fr.ec2.cobblemon.distortion.item.ModItems;
import fr.ec2.cobblemon.distortion.item.TurnbackCompassEnchantment;
import fr.ec2.cobblemon.distortion.worldgen.ForgottenTempleStructure;

import net.fabricmc.api.ModInitializer;

public final class DistortionMod implements ModInitializer {
    @Override
    public void onInitialize() {
        ModItems.initialize();
        ForgottenTempleStructure.initialize();
        TurnbackCompassEnchantment.initialize();
    }
}
