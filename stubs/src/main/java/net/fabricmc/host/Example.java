// Example: starts the mod as Fabric would, generates a temple on a hillside, locates it, follows a compass and summons Dialga.
package net.fabricmc.host;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import net.minecraft.*;

public final class Example {
    public static void main(String[] args) throws Exception {
        GameHost.start();
        class_5455 registries = GameHost.loadData();
        class_2378<class_1887> enchantments = registries.method_30530(class_7924.field_41265);
        System.out.println("Registered items: " + class_7923.field_41178.method_10235().stream().filter(id -> id.namespace().equals("legendarysinnoh")).toList());
        for (class_1799 stack : GameHost.toolsTab(registries))
            System.out.println("Tools tab: " + class_7923.field_41178.method_10221(stack.method_7909()) + stack.enchantments.keySet().stream().map(e -> enchantments.method_10221(e.comp_349())).toList());
        // A mountain hillside: the ground is at 80 south of z 24 and at 100 from there on.
        class_3218 world = GameHost.world(registries, class_1937.field_25179, (x, z) -> z < 24 ? 80 : 100, true);
        class_2960 temple = class_2960.method_60655("legendarysinnoh", "forgotten_temple");
        GameHost.generate(world, temple, new class_1923(0, 0), new class_3485());
        System.out.println("Located temple: " + world.method_8487(class_6862.method_40092(class_7924.field_41246, temple), new class_2338(99, 80, 99), 100, false));
        class_3222 player = GameHost.join(world, new class_2338(-24, 80, -24));
        class_1799 compass = new class_1799(class_1802.field_8251), orbs = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("legendarysinnoh", "adamant_orb_summon")), 2);
        compass.enchantments.put(enchantments.method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("legendarysinnoh", "turnback_seeker"))).orElseThrow(), 1);
        player.method_31548().method_5447(1, compass);
        do GameHost.tick(world); while (world.method_8510() % 20 != 0);
        System.out.println("Compass after tick " + world.method_8510() + " points at " + compass.method_57824(class_9334.field_49614).comp_2402().orElseThrow().comp_2208());
        world.timeOfDay = 1000;
        System.out.println("adamant_orb_summon by day at the entrance: " + GameHost.use(world, player, orbs).method_5467() + ", orbs left " + orbs.method_7947());
        PokemonEntity dialga = (PokemonEntity) world.entities.get(0);
        System.out.printf("%s level %d at (%.1f, %.1f, %.1f) yaw %.1f%n", dialga.getPokemon().getSpecies().getName(), dialga.getPokemon().getLevel(),
                dialga.method_23317(), dialga.method_23318(), dialga.method_23321(), dialga.method_36454());
    }
}
