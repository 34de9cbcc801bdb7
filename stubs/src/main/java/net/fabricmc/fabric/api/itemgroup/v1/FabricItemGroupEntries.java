// Stand-in: Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
public class FabricItemGroupEntries {
    final class_1761.class_8128 context;
    public final List<class_1799> stacks = new ArrayList<>();
    public FabricItemGroupEntries(class_1761.class_8128 context) { this.context = context; }
    public class_1761.class_8128 getContext() { return context; }
    /**
     * Appends to a plain list in call order and sets no tab visibility.
     */
    public void method_45421(class_1935 item) { stacks.add(new class_1799(item)); }
    public void method_45420(class_1799 stack) { stacks.add(stack); }
}
