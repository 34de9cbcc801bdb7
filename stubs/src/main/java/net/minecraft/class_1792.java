// Stand-in: Item.
package net.minecraft;
import java.util.List;
public class class_1792 implements class_1935 {
    /**
     * The settings are ignored here, while the real item reads values such as its stack size from
     * them.
     */
    public class_1792(class_1793 settings) {}
    public class_1792 method_8389() { return this; }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    /**
     * This always passes, while the real base item starts eating when the stack carries a food
     * component.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) { return class_1271.method_22430(player.method_5998(hand)); }
    public static class class_1793 {}
    public interface class_9635 { class_9635 field_51353 = new class_9635() {}; }
}
