// Stand-in: BlockPos.
package net.minecraft;
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338 method_10081(class_2382 offset) { return new class_2338(x + offset.x, y + offset.y, z + offset.z); }
    public class_2338 method_10086(int up) { return new class_2338(x, y + up, z); }
    public class_2338 method_10084() { return method_10086(1); }
    public class_2338 method_10074() { return method_10086(-1); }
    /**
     * This moves the position only horizontally, while the real offset also adds the direction's
     * vertical step times the distance.
     */
    public class_2338 method_10079(class_2350 direction, int distance) { return new class_2338(x + direction.dx * distance, y, z + direction.dz * distance); }
    public class_2339 method_25503() { return new class_2339(x, y, z); }
    public static final class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }
        public class_2339 method_10100(int dx, int dy, int dz) { x += dx; y += dy; z += dz; return this; }
    }
}
