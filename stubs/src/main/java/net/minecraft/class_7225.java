// Stand-in: RegistryWrapper.
package net.minecraft;
import java.util.Optional;
public interface class_7225<T> {
    interface class_7226<T> { Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key); }
    interface class_7874 { <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key); }
}
