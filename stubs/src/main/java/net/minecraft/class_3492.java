// Stand-in: StructurePlacementData.
package net.minecraft;
public class class_3492 {
    class_2470 rotation = class_2470.field_11467;
    public class_3492 method_15123(class_2470 rotation) { this.rotation = rotation; return this; }
    /**
     * Drops the processor, whereas the game adds it to the placement's list.
     */
    public class_3492 method_16184(class_3793 processor) { return this; }
    public class_2470 method_15113() { return rotation; }
}
