// Stand-in: ItemStack.
package net.minecraft;
import java.util.*;
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    final class_1792 item;
    int count;
    /**
     * Starts empty, so reads find only values set on this stack; the game's stacks also see each
     * item's default components.
     */
    final Map<class_9331<?>, Object> components = new HashMap<>();
    public final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();
    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public boolean method_7960() { return count <= 0 || item == class_1802.field_8162; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_31574(class_1792 other) { return item == other; }
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
}
