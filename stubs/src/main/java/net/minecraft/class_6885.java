// Stand-in: RegistryEntryList.
package net.minecraft;
import java.util.Iterator;
import java.util.List;
public record class_6885<T>(List<class_6880<T>> entries) implements Iterable<class_6880<T>> {
    public Iterator<class_6880<T>> iterator() { return entries.iterator(); }
}
