// Stand-in: Chunk.
package net.minecraft;
import java.util.HashMap;
import java.util.Map;
public class class_2791 implements class_2810 {
    final class_1923 pos;
    final Map<class_3195, class_3449> starts = new HashMap<>();
    public class_2791(class_1923 pos) { this.pos = pos; }
    public class_1923 method_12004() { return pos; }
    public class_3449 method_12181(class_3195 structure) { return starts.get(structure); }
    public void method_12184(class_3195 structure, class_3449 start) { starts.put(structure, start); }
}
