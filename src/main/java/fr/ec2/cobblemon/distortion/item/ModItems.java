/*
 * Registers five items in the legendarysinnoh namespace as the class loads: the plain griseous
 * orb, and four summoning orbs that each get a species, an optional orb to hold and a summon
 * window. initialize then hooks the tools tab to list them all, followed by the compass
 * enchantment's book.
 */
package fr.ec2.cobblemon.distortion.item;

import static fr.ec2.cobblemon.distortion.item.LegendarySummoningOrbItem.SummonWindow.*;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** The griseous orb and the summoning orbs, {@code <orbName>_summon}, listed in the tools tab with the book. */
public final class ModItems {
    public static final class_1792 GRISEOUS_ORB = register("griseous_orb", new class_1792(new class_1792.class_1793()));
    /**
     * GRISEOUS_ORB has to stay above this array, because static fields initialise in textual
     * order; moved below, it would give the giratina orb null as its held orb.
     */
    private static final class_1792[] ORBS = {
            orb("adamant_orb", "dialga", null, OVERWORLD_DAY),
            orb("lustrous_orb", "palkia", null, OVERWORLD_NIGHT),
            orb("azure_orb", "arceus", null, OVERWORLD_ANY),
            orb("griseous_orb", "giratina", GRISEOUS_ORB, DISTORTION)
    };

    private ModItems() {}

    public static void initialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(GRISEOUS_ORB);
            for (class_1792 orb : ORBS) entries.method_45421(orb);
            // The book goes last, and only when creativeBook returns a present Optional.
            TurnbackCompassEnchantment.creativeBook(entries.getContext().comp_1253()).ifPresent(entries::method_45420);
        });
    }

    /**
     * The registry path is orbName plus _summon, so griseous_orb_summon stays apart from the plain
     * griseous_orb.
     */
    private static class_1792 orb(String orbName, String speciesName, class_1792 heldOrb, LegendarySummoningOrbItem.SummonWindow window) {
        return register(orbName + "_summon", new LegendarySummoningOrbItem(new class_1792.class_1793(), speciesName, heldOrb, orbName, window));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarysinnoh", path), item);
    }
}
