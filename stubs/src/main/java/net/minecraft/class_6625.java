// Stand-in: StructureContext.
package net.minecraft;
public record class_6625(class_3485 comp_135) {}
