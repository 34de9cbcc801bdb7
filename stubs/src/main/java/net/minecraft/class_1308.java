// Stand-in: MobEntity.
package net.minecraft;
public class class_1308 extends class_1297 {
    boolean aiDisabled;
    public class_1308(float width, float height) { super(width, height); }
    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }
    public boolean method_5987() { return aiDisabled; }
}
