// Stand-in: ServerWorldAccess.
package net.minecraft;
public interface class_5425 extends class_1922, class_5539 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
