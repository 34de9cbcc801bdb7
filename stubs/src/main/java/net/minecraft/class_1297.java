// Stand-in: Entity.
package net.minecraft;
import java.util.UUID;
public class class_1297 {
    final float width, height;
    UUID uuid = UUID.randomUUID();
    double x, y, z;
    float yaw;
    boolean noGravity;
    public class_1297(float width, float height) { this.width = width; this.height = height; }
    /**
     * Pitch is ignored here, while the game's Entity stores it as well.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; }
    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5740() { return noGravity; }
    /**
     * Does nothing here, while the game's Entity stores the three values.
     */
    public void method_18800(double x, double y, double z) {}
}
