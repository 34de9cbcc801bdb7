// Stand-in: NbtCompound.
package net.minecraft;
import java.util.*;
public final class class_2487 implements class_2520 {
    final Map<String, Object> values = new TreeMap<>();
    public void method_10566(String key, class_2520 value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    /**
     * Ints and strings are stored raw rather than as elements, so this gives null for them where
     * the game returns the element.
     */
    public class_2520 method_10580(String key) { return values.get(key) instanceof class_2520 e ? e : null; }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }
    public boolean method_33133() { return values.isEmpty(); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 c ? c.method_10553() : value));
        return copy;
    }
    public String toString() { return values.toString(); }
}
