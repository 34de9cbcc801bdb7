// Stand-in: Registry.
package net.minecraft;
import java.util.*;
public class class_2378<T> implements class_7225.class_7226<T> {
    final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id silently replaces the earlier entry here, whereas the game's registry
        // rejects duplicate ids.
        registry.entries.put(id, new class_6880.class_6883<>(value));
        return value;
    }
    public T method_10223(class_2960 id) { return entries.containsKey(id) ? entries.get(id).comp_349() : null; }
    public class_2960 method_10221(T value) { return entries.keySet().stream().filter(id -> entries.get(id).comp_349() == value).findFirst().orElse(null); }
    public Set<class_2960> method_10235() { return entries.keySet(); }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return Optional.ofNullable(entries.get(key.method_29177())); }
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) { return method_40264(key); }
    public List<class_6880<T>> tagged(class_6862<T> tag) { return entries.values().stream().filter(e -> e.method_40220(tag)).<class_6880<T>>map(e -> e).toList(); }
}
