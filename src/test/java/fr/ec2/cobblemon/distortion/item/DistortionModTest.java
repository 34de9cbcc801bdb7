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
    static final class_2338 ENTRANCE = new class_2338(-24, 80, -24), PEDESTAL = new class_2338(-26, 86, 1);
    static final class_2960 TEMPLE = class_2960.method_60655("legendarysinnoh", "forgotten_temple");
    final class_5455 registries = load();
    final class_6880<class_1887> seeker = registries.method_30530(class_7924.field_41265).method_40264(class_5321.method_29179(class_7924.field_41265,
            class_2960.method_60655("legendarysinnoh", "turnback_seeker"))).orElseThrow();
    // A mountain hillside: ground at 80 south of z 24, at 100 beyond.
    final class_3218 overworld = GameHost.world(registries, field_25179, (x, z) -> z < 24 ? 80 : 100, true);
    final class_3218 distortion = GameHost.world(registries, DistortionWorld.WORLD_KEY, (x, z) -> 64, false);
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
        assertEquals("[griseous_orb, adamant_orb_summon, lustrous_orb_summon, azure_orb_summon, griseous_orb_summon, enchanted_book]",
                tab.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).path()).toList().toString());
        assertEquals(List.of(Map.of(seeker, 1), 1), List.of(tab.get(5).enchantments, ServerTickEvents.END_WORLD_TICK.listeners.size()));
    }
}
