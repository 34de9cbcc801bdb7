// Stand-in: ChunkGenerator. method_12103 gives the nearest start's chunk corner, then the host runs the mixins.
package net.minecraft;
import com.mojang.datafixers.util.Pair;
import java.util.function.IntBinaryOperator;
import net.fabricmc.host.GameHost;
public class class_2794 {
    final class_1966 biomes;
    final IntBinaryOperator surface;
    public class_2794(class_1966 biomes, IntBinaryOperator surface) { this.biomes = biomes; this.surface = surface; }
    public class_1966 method_12098() { return biomes; }
    public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noise) { return surface.applyAsInt(x, z); }
    /**
     * Fixed at 63 for every generator here.
     */
    public int method_16398() { return 63; }
    /**
     * Searches only chunks already created, ignores skipReferenced, and ranks starts by squared
     * chunk distance from the center's chunk instead of the game's placement search.
     */
    public Pair<class_2338, class_6880<class_3195>> method_12103(class_3218 world, class_6885<class_3195> structures, class_2338 center, int radius, boolean skipReferenced) {
        Pair<class_2338, class_6880<class_3195>> nearest = null;
        long best = Long.MAX_VALUE;
        for (class_2791 chunk : world.chunks.values()) {
            class_1923 pos = chunk.method_12004();
            long dx = pos.field_9181 - (center.x >> 4), dz = pos.field_9180 - (center.z >> 4), distance = dx * dx + dz * dz;
            for (class_6880<class_3195> structure : structures)
                if (chunk.method_12181(structure.comp_349()) != null && Math.abs(dx) <= radius && Math.abs(dz) <= radius && distance < best) {
                    nearest = Pair.of(new class_2338(pos.method_8326(), 0, pos.method_8328()), structure);
                    best = distance;
                }
        }
        return GameHost.returning(class_2794.class, "method_12103", nearest, world, structures, center, radius, skipReferenced);
    }
}
