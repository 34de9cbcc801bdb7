// Stand-in: ServerWorld, over ground that is stone below the generator's surface.
package net.minecraft;
import com.mojang.datafixers.util.Pair;
import java.util.*;
public class class_3218 extends class_1937 implements class_5281 {
    final class_5455 registries;
    final class_2794 generator;
    final class_5819 random;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    final Map<List<Integer>, class_2791> chunks = new LinkedHashMap<>();
    final List<class_3222> players = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public class_3218(class_5455 registries, class_5321<class_1937> key, class_2794 generator, long seed) {
        super(key, false);
        this.registries = registries;
        this.generator = generator;
        random = new Random(seed)::nextInt;
    }
    public class_5455 method_30349() { return registries; }
    public class_2794 generator() { return generator; }
    public class_5819 method_8409() { return random; }
    public List<class_3222> method_18456() { return players; }
    public class_5138 method_27056() { return new class_5138(this); }
    /**
     * Makes an empty chunk with no structure starts instead of generating one.
     */
    public class_2791 method_22342(int x, int z, class_2806 status) { return chunks.computeIfAbsent(List.of(x, z), k -> new class_2791(new class_1923(x, z))); }
    public int method_31607() { return -64; }
    public int method_31600() { return 320; }
    public class_2680 method_8320(class_2338 p) { return blocks.getOrDefault(p, (p.y < generator.method_16397(p.x, p.z, null, this, null) ? class_2246.field_10340 : class_2246.field_10124).method_9564()); }
    /**
     * Ignores flags and build limits; the game refuses positions outside the height range, while
     * this map stores any position.
     */
    public boolean method_8652(class_2338 p, class_2680 state, int flags) { return blocks.put(new class_2338(p.x, p.y, p.z), state) != state; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Tests only block cells for non-air states, skipping the entities and collision shapes the
     * game checks.
     */
    public boolean method_8587(class_1297 entity, class_238 box) {
        for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++)
            for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++)
                for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++)
                    if (method_8320(new class_2338(x, y, z)).method_26212(this, null)) return false;
        return true;
    }
    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 pos, int radius, boolean skipReferenced) {
        Pair<class_2338, ?> found = generator.method_12103(this, new class_6885<>(registries.method_30530(class_7924.field_41246).tagged(tag)), pos, radius, skipReferenced);
        return found == null ? null : found.getFirst();
    }
}
