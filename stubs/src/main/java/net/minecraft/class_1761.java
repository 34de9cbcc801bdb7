// Stand-in: ItemGroup.
package net.minecraft;
public class class_1761 {
    /**
     * Only the lookup is held here, while the real display context also carries enabled features
     * and a permission flag.
     */
    public record class_8128(class_7225.class_7874 comp_1253) {}
}
