// Stand-in: StructureHolder.
package net.minecraft;
public interface class_2810 {
    class_3449 method_12181(class_3195 structure);
}
