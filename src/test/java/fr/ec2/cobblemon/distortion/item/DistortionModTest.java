/*
 * Drives the mod through GameHost as a server would. JUnit builds a new instance for each test, so
 * every test gets fresh worlds: a hillside overworld, a flat distortion world, a player at the
 * temple entrance in each, and a temple generated at chunk (0, 0). Registered items and listeners
 * are static, and GameHost.start only acts on its first call, so all tests share them.
 */
package fr.ec2.cobblemon.distortion.item;

import static net.minecraft.class_1937.field_25179;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.google.gson.*;
import fr.ec2.cobblemon.distortion.DistortionWorld;
import fr.ec2.cobblemon.distortion.worldgen.ForgottenTempleStructure;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.host.GameHost;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DistortionModTest {
    /**
     * On this terrain the temple puts its pedestal at PEDESTAL and locating it gives ENTRANCE; the
     * summon, refusal and compass tests rely on both.
     */
    static final class_2338 ENTRANCE = new class_2338(-24, 80, -24), PEDESTAL = new class_2338(-26, 86, 1);
    static final class_2960 TEMPLE = class_2960.method_60655("legendarysinnoh", "forgotten_temple");
    final class_5455 registries = load();
    final class_6880<class_1887> seeker = registries.method_30530(class_7924.field_41265).method_40264(class_5321.method_29179(class_7924.field_41265,
            class_2960.method_60655("legendarysinnoh", "turnback_seeker"))).orElseThrow();
    // A mountain hillside: ground at 80 south of z 24, at 100 beyond.
    final class_3218 overworld = GameHost.world(registries, field_25179, (x, z) -> z < 24 ? 80 : 100, true);
    final class_3218 distortion = GameHost.world(registries, DistortionWorld.WORLD_KEY, (x, z) -> 64, false);
    /**
     * join adds 0.5 to x and z, so both players stand at (-23.5, 80, -23.5).
     */
    final class_3222 player = GameHost.join(overworld, ENTRANCE), traveller = GameHost.join(distortion, ENTRANCE);

    DistortionModTest() throws Exception {
        GameHost.generate(overworld, TEMPLE, new class_1923(0, 0), new class_3485());
    }

    static class_5455 load() throws Exception {
        GameHost.start();
        return GameHost.loadData();
    }

    static class_1792 item(String orb) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("legendarysinnoh", orb));
    }

    @Test
    void startRegistersItemsListenersAndToolsTab() {
        List<class_1799> tab = GameHost.toolsTab(registries);
        // The plain orb comes first, then the summoning orbs in ModItems order, then the book.
        assertEquals("[griseous_orb, adamant_orb_summon, lustrous_orb_summon, azure_orb_summon, griseous_orb_summon, enchanted_book]",
                tab.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).path()).toList().toString());
        // The book carries turnback_seeker at level 1. A single END_WORLD_TICK listener holds only
        // because start registers once.
        assertEquals(List.of(Map.of(seeker, 1), 1), List.of(tab.get(5).enchantments, ServerTickEvents.END_WORLD_TICK.listeners.size()));
    }

    @Test
    void orbsSummonOnThePedestalOrBesideThePlayer() {
        overworld.timeOfDay = 1000;
        // A stack of two, so a count of 1 afterwards shows that exactly one orb was spent.
        class_1799 adamant = new class_1799(item("adamant_orb_summon"), 2), griseous = new class_1799(item("griseous_orb_summon"));
        assertEquals(class_1269.field_5812, GameHost.use(overworld, player, adamant).method_5467());
        // The azure orb's Pokemon becomes entities index 1, which the next assertion expects at
        // yaw 0.
        GameHost.use(overworld, player, new class_1799(item("azure_orb_summon")));
        GameHost.use(distortion, traveller, griseous);
        var dialga = (PokemonEntity) overworld.entities.get(0);
        var giratina = (PokemonEntity) distortion.entities.get(0);
        // Pedestal block (-26, 86, 1) gives the standing point (-25.5, 87.0, 1.5), and method_5740
        // reports no gravity.
        assertEquals(List.of("dialga", -25.5, 87.0, 1.5, true, true, 1, 0F), List.of(dialga.getPokemon().getSpecies().getName(), dialga.method_23317(), dialga.method_23318(),
                dialga.method_23321(), dialga.method_5987(), dialga.method_5740(), adamant.method_7947(), overworld.entities.get(1).method_36454()));
        assertEquals(47.5, dialga.getPokemon().getLevel(), 2.5);
        // From dialga to the player, dx is 2 and dz is -25, and atan2(-dx, dz) in degrees gives
        // -175.43.
        assertEquals(-175.43, dialga.method_36454(), 0.01); // toward the entrance, where arceus faces 0
        // Giratina appears three blocks along +z from the traveller. The one-orb stack ends empty,
        // and the Pokemon holds the plain griseous orb.
        assertEquals(List.of("giratina", new class_2338(-24, 80, -21), true, true), List.of(giratina.getPokemon().getSpecies().getName(), giratina.method_24515(),
                griseous.method_7960(), giratina.getPokemon().getHeldItem$common().method_31574(ModItems.GRISEOUS_ORB)));
    }

    @Test
    void refusalsKeepTheOrbAndSayWhy() {
        refuses(distortion, traveller, "adamant_orb", "adamant_orb_wrong_dimension");
        refuses(overworld, player, "griseous_orb", "griseous_orb_wrong_dimension");
        // 36500 lands 12500 ticks into a 24000-tick day.
        overworld.timeOfDay = 36500;
        refuses(overworld, player, "adamant_orb", "adamant_orb_wrong_time");
        // -23500 wraps to 500 when brought into the range 0 to 23999, so this case covers negative
        // times for the night orb.
        overworld.timeOfDay = -23500;
        refuses(overworld, player, "lustrous_orb", "lustrous_orb_wrong_time");
        refuses(overworld, GameHost.join(overworld, new class_2338(99, 80, 99)), "azure_orb", "forgotten_temple_required");
        // Filling the pedestal position leaves the azure orb no room to summon.
        overworld.method_8652(PEDESTAL, class_2246.field_10340.method_9564(), 2);
        refuses(overworld, player, "azure_orb", "azure_orb_no_space");
    }

    /**
     * Each refusal must return field_5814, leave the single orb in the stack and spawn nothing.
     * Its last message must be keyed message.legendarysinnoh.<message>.
     */
    static void refuses(class_3218 world, class_1657 by, String orb, String message) {
        class_1799 stack = new class_1799(item(orb + "_summon"));
        class_1269 result = GameHost.use(world, by, stack).method_5467();
        assertEquals(List.of(class_1269.field_5814, 1, List.of(), "message.legendarysinnoh." + message),
                List.of(result, stack.method_7947(), world.entities, ((class_5250) by.messages.get(by.messages.size() - 1)).key));
    }

    @Test
    void tooltipsAndItemNamesAreInTheLangFile() {
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/legendarysinnoh/lang/en_us.json"))).getAsJsonObject();
        List<class_2561> tooltip = new ArrayList<>();
        // Every item in the mod's namespace adds its tooltip lines to one shared list and must
        // have a name key in the lang file.
        for (class_2960 id : class_7923.field_41178.method_10235())
            if (id.namespace().equals("legendarysinnoh")) {
                item(id.path()).method_7851(null, null, tooltip, null);
                assertTrue(lang.has("item.legendarysinnoh." + id.path()));
            }
        assertEquals("item.legendarysinnoh.adamant_orb_summon.tooltip", ((class_5250) tooltip.get(0)).key);
        for (class_2561 line : tooltip) assertTrue(lang.has(((class_5250) line).key) && ((class_5250) line).formatting == class_124.field_1080);
    }

    @Test
    void templesAreBuiltIntoHillsidesOnFoundations() {
        // Rising west of x -22 turns the temple clockwise; a dip at z -36 and below leaves a floor edge in the air.
        class_3218 world = GameHost.world(registries, field_25179, (x, z) -> x < -22 ? 100 : z <= -36 ? 78 : 80, true);
        GameHost.generate(world, TEMPLE, new class_1923(0, 0), new class_3485());
        // Rotated clockwise, (x, z) becomes (-z, x). So the search spot (24, -24) is the turned
        // ENTRANCE, and pedestal (-26, 1) becomes (-1, -26).
        class_2338 pedestal = ForgottenTempleStructure.locateSummoningSite(world, new class_2338(24, 80, -24)).pedestal();
        assertEquals(new class_2338(-1, 86, -26), pedestal);
        // Where the surface function gives 78, the floor block at y 80 rests on the same block
        // type at 79 and at 78.
        assertEquals(List.of(class_2246.field_47034, class_2246.field_10056, class_2246.field_10056, class_2246.field_10340, class_2246.field_10340),
                List.of(pedestal, pedestal.method_10074(), new class_2338(0, 80, -37), new class_2338(0, 79, -37), new class_2338(0, 78, -37)).stream()
                        .map(pos -> world.method_8320(pos).method_26204()).toList());
    }

    @Test
    void locatingGivesTheTempleEntrance() {
        // Searching by the structure tag within 100 of (99, 80, 99) finds the temple and returns
        // its entrance.
        assertEquals(ENTRANCE, overworld.method_8487(class_6862.method_40092(class_7924.field_41246, TEMPLE), new class_2338(99, 80, 99), 100, false));
    }

    @Test
    void enchantedCompassesPointAtTheTempleEntrance() {
        class_1799 compass = new class_1799(class_1802.field_8251);
        compass.enchantments.put(seeker, 1);
        player.method_31548().method_5447(1, compass);
        // The do-while ticks at least once and stops on a world time divisible by 20; from a time
        // of 0, that is 20 ticks.
        do GameHost.tick(overworld); while (overworld.method_8510() % 20 != 0);
        // The compass's field_49614 component must name the overworld and ENTRANCE, with false as
        // its second value.
        assertEquals(new class_9291(Optional.of(class_4208.method_19443(field_25179, ENTRANCE)), false), compass.method_57824(class_9334.field_49614));
    }
}
