// Stand-in: MutableText.
package net.minecraft;
public final class class_5250 implements class_2561 {
    public final String key;
    public class_124 formatting;
    class_5250(String key) { this.key = key; }
    /**
     * Keeps only the last formatting, whereas the game merges them.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
