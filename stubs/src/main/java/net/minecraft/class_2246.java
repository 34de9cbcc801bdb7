// Stand-in: Blocks.
package net.minecraft;
public final class class_2246 {
    public static final class_2248 field_10124 = register("air"), field_10340 = register("stone"), field_10056 = register("stone_bricks"),
            field_47034 = register("chiseled_tuff"), field_47035 = register("tuff_bricks");
    private static class_2248 register(String id) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), new class_2248()); }
}
