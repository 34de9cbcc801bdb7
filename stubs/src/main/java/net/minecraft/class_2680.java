// Stand-in: BlockState.
package net.minecraft;
public final class class_2680 {
    final class_2248 block;
    class_2680(class_2248 block) { this.block = block; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    /**
     * Every non-air block counts as solid here, whereas the game checks the block's shape.
     */
    public boolean method_26212(class_1922 world, class_2338 pos) { return block != class_2246.field_10124; }
}
