/*
 * Summons a level 45–50 Pokémon of one fixed species when the item is used, but only in the
 * required dimension and, for the day and night variants, in the required half of the day cycle.
 * The checks run in order: dimension, time, then on the server only the temple summoning site and
 * its pedestal block, whether the species and its Origin form exist, and whether the held orb is
 * accepted. Overworld variants put the Pokémon on the pedestal and freeze it there. The distortion
 * variant puts it beside the player. Each failure sends an action-bar message and leaves the stack
 * untouched, and only a successful spawn uses up one item.
 */
package fr.ec2.cobblemon.distortion.item;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import fr.ec2.cobblemon.distortion.DistortionWorld;
import fr.ec2.cobblemon.distortion.worldgen.ForgottenTempleStructure;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public final class LegendarySummoningOrbItem extends class_1792 {
    /**
     * This string is used three ways: to look up the species, as the property string that builds
     * the Pokémon, and to pick the pedestal facing for dialga and palkia.
     */
    private final String speciesName;
    /**
     * When this is non-null, the species must have an "Origin" form and the summoned Pokémon must
     * keep this item as held. When it is null, both checks are skipped.
     */
    private final class_1792 heldOrb;
    /**
     * Used only to build translation keys, for example "x" gives
     * "message.legendarysinnoh.x_wrong_time".
     */
    private final String orbName;
    private final SummonWindow summonWindow;

    /**
     * DISTORTION needs the DistortionWorld dimension and spawns beside the player. The three
     * overworld windows need the overworld and a temple site, and DAY and NIGHT also limit the
     * time of day.
     */
    enum SummonWindow { DISTORTION, OVERWORLD_ANY, OVERWORLD_DAY, OVERWORLD_NIGHT }

    public LegendarySummoningOrbItem(class_1792.class_1793 settings, String speciesName, class_1792 heldOrb, String orbName,
            SummonWindow summonWindow) {
        super(settings);
        this.speciesName = speciesName;
        this.heldOrb = heldOrb;
        this.orbName = orbName;
        this.summonWindow = summonWindow;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        tooltip.add(class_2561.method_43471("item.legendarysinnoh." + orbName + "_summon.tooltip").method_27692(class_124.field_1080));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // This check runs on both client and server so both sides agree the use passes, but the
        // message is sent only from the server, so it appears once.
        boolean wrongDimension = summonWindow == SummonWindow.DISTORTION
                ? !world.method_27983().equals(DistortionWorld.WORLD_KEY)
                : !world.method_27983().equals(class_1937.field_25179);
        if (wrongDimension) {
            if (!world.method_8608()) player.method_7353(class_2561.method_43471("message.legendarysinnoh." + orbName + "_wrong_dimension"), true);
            return class_1271.method_22431(stack);
        }
        // Day is the first half of the 24000-tick cycle
        long timeOfDay = Math.floorMod(world.method_8532(), 24000L);
        boolean wrongTime = summonWindow == SummonWindow.OVERWORLD_DAY && timeOfDay >= 12000L
                || summonWindow == SummonWindow.OVERWORLD_NIGHT && timeOfDay < 12000L;
        if (wrongTime) {
            if (!world.method_8608()) player.method_7353(class_2561.method_43471("message.legendarysinnoh." + orbName + "_wrong_time"), true);
            return class_1271.method_22431(stack);
        }
        // Once the cheap checks pass, the client reports success and the server does the real
        // summoning.
        if (world.method_8608()) return class_1271.method_22427(stack);
        if (!(world instanceof class_3218 serverWorld) || stack.method_7960()) return class_1271.method_22431(stack);
        ForgottenTempleStructure.SummoningSite summoningSite = null;
        class_2338 ruinsSpawn = null;
        if (summonWindow != SummonWindow.DISTORTION) {
            // A null result means the player is not at a temple summoning site.
            summoningSite = ForgottenTempleStructure.locateSummoningSite(serverWorld, player.method_24515());
            if (summoningSite == null) {
                player.method_7353(class_2561.method_43471("message.legendarysinnoh.forgotten_temple_required"), true);
                return class_1271.method_22431(stack);
            }
            ruinsSpawn = summoningSite.pedestal();
            // The pedestal must still hold this one block type, otherwise the summon is refused as
            // having no space.
            if (!serverWorld.method_8320(ruinsSpawn).method_27852(class_2246.field_47034)) {
                player.method_7353(class_2561.method_43471("message.legendarysinnoh." + orbName + "_no_space"), true);
                return class_1271.method_22431(stack);
            }
        }
        Species species = PokemonSpecies.getByName(speciesName);
        // The Origin form only matters when a held orb is set; without one, the species just has
        // to exist.
        FormData origin = species == null ? null : species.getFormByName("Origin");
        if (species == null || (heldOrb != null && origin == null)) {
            player.method_7353(class_2561.method_43471("message.legendarysinnoh." + orbName + "_unavailable"), true);
            return class_1271.method_22431(stack);
        }
        PokemonProperties properties = PokemonProperties.Companion.parse(speciesName);
        // nextInt(6) gives 0..5, so the level falls between 45 and 50.
        properties.setLevel(45 + serverWorld.method_8409().method_43048(6));
        Pokemon pokemon = properties.create();
        if (heldOrb != null) {
            pokemon.swapHeldItem(new class_1799(heldOrb), false, true);
            // Confirms the orb actually stayed on the Pokémon, and aborts before anything is
            // spawned if it was rejected.
            if (!pokemon.getHeldItem$common().method_31574(heldOrb)) {
                player.method_7353(class_2561.method_43471("message.legendarysinnoh." + orbName + "_unavailable"), true);
                return class_1271.method_22431(stack);
            }
        }
        PokemonEntity summonedPokemon = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
        // Only dialga and palkia turn to the site's yaw; every other species faces yaw 0.
        float yaw = summoningSite != null && ("dialga".equals(speciesName) || "palkia".equals(speciesName))
                ? summoningSite.yaw() : 0.0F;
        boolean placed = ruinsSpawn == null ? placeNearPlayer(serverWorld, player, summonedPokemon)
                : placeOnPillar(serverWorld, ruinsSpawn, summonedPokemon, yaw);
        // If placement finds no free box or the world refuses the entity, nothing is consumed.
        if (!placed || !serverWorld.method_8649(summonedPokemon)) {
            player.method_7353(class_2561.method_43471("message.legendarysinnoh." + orbName + "_no_space"), true);
            return class_1271.method_22431(stack);
        }
        // Pedestal summons get AI and gravity turned off and their velocity zeroed, so they stay
        // standing on the pillar.
        if (ruinsSpawn != null) {
            summonedPokemon.method_5977(true);
            summonedPokemon.method_5875(true);
            summonedPokemon.method_18800(0.0, 0.0, 0.0);
        }
        stack.method_7934(1);
        return class_1271.method_22427(stack);
    }

    // Centred on top of the pedestal block, facing yaw, where its box is free.
    private static boolean placeOnPillar(class_3218 world, class_2338 pedestal, PokemonEntity entity, float yaw) {
        // Adding 0.5 centres the entity on the block, and adding 1 to y stands it on top.
        entity.method_5808(pedestal.method_10263() + 0.5, pedestal.method_10264() + 1, pedestal.method_10260() + 0.5, yaw, 0.0F);
        return world.method_8587(entity, entity.method_5829());
    }

    // The first free spot three blocks out from the player, at the player's height.
    private static boolean placeNearPlayer(class_3218 world, class_1657 player, PokemonEntity entity) {
        // Tries each of the four horizontal directions in turn and stops at the first
        // collision-free box. If none fits, the entity is left at the last spot tried and the
        // caller does not spawn it.
        for (int i = 0; i < 4; i++) {
            class_2338 spot = player.method_24515().method_10079(class_2350.method_10139(i), 3);
            entity.method_5808(spot.method_10263() + 0.5, spot.method_10264(), spot.method_10260() + 0.5, 0.0F, 0.0F);
            class_238 box = entity.method_5829();
            if (world.method_8587(entity, box)) return true;
        }
        return false;
    }
}
