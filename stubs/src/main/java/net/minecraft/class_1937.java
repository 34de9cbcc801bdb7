// Stand-in: World.
package net.minecraft;
public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    final class_5321<class_1937> key;
    final boolean client;
    public long time, timeOfDay;
    public class_1937(class_5321<class_1937> key, boolean client) { this.key = key; this.client = client; }
    public class_5321<class_1937> method_27983() { return key; }
    public boolean method_8608() { return client; }
    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
}
