// Stand-in: BiomeSource.
package net.minecraft;
import java.util.function.BiFunction;
public class class_1966 {
    final BiFunction<Integer, Integer, class_6880<class_1959>> biomes;
    public class_1966(BiFunction<Integer, Integer, class_6880<class_1959>> biomes) { this.biomes = biomes; }
    /**
     * Ignores y and the noise sampler and passes x and z straight through, unlike the game.
     */
    public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 noise) { return biomes.apply(x, z); }
}
