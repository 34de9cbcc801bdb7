// Stand-in: PlayerEntity.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
public class class_1657 extends class_1297 {
    final class_1661 inventory = new class_1661();
    public final List<class_2561> messages = new ArrayList<>();
    public class_1657() { super(0.6F, 1.8F); }
    public class_1661 method_31548() { return inventory; }
    /**
     * Ignores the hand and always reads slot 0, whereas the game reads a separate slot for the off
     * hand.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
