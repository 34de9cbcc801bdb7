// Stand-in: DynamicRegistryManager.
package net.minecraft;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
public class class_5455 implements class_7225.class_7874 {
    final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    /**
     * Creates an empty registry for an unknown key, whereas the game throws.
     */
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378<>()); }
    public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) { return Optional.ofNullable((class_7225.class_7226<T>) registries.get(key)); }
}
