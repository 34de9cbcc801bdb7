// Stand-in: RegistryEntry.
package net.minecraft;
import java.util.HashSet;
import java.util.Set;
public interface class_6880<T> {
    T comp_349();
    boolean method_40220(class_6862<T> tag);
    final class class_6883<T> implements class_6880<T> {
        final T value;
        public final Set<class_6862<T>> tags = new HashSet<>();
        public class_6883(T value) { this.value = value; }
        public T comp_349() { return value; }
        public boolean method_40220(class_6862<T> tag) { return tags.contains(tag); }
    }
}
