// Stand-in: StructureStart.
package net.minecraft;
import java.util.List;
public record class_3449(List<class_3443> method_14963) {
    public static final class_3449 field_16713 = new class_3449(List.of());
}
