// Stand-in: GlobalPos.
package net.minecraft;
import com.mojang.serialization.Codec;
public record class_4208(class_5321<class_1937> comp_2207, class_2338 comp_2208) {
    /**
     * Writes x, y and z as separate ints, whereas the game's codec stores a single pos field.
     */
    public static final Codec<class_4208> field_25066 = Codec.of(pos -> {
        class_2487 nbt = new class_2487();
        nbt.method_10582("dimension", pos.comp_2207.method_29177().toString());
        nbt.method_10569("x", pos.comp_2208.x);
        nbt.method_10569("y", pos.comp_2208.y);
        nbt.method_10569("z", pos.comp_2208.z);
        return nbt;
    }, (class_2487 nbt) -> nbt.method_10545("dimension") ? method_19443(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(nbt.method_10558("dimension"))),
                    new class_2338(nbt.method_10550("x"), nbt.method_10550("y"), nbt.method_10550("z"))) : null);
    public static class_4208 method_19443(class_5321<class_1937> dimension, class_2338 pos) { return new class_4208(dimension, pos); }
}
