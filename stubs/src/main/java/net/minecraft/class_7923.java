// Stand-in: Registries.
package net.minecraft;
public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_7151<?>> field_41147 = new class_2378<>();
    public static final class_2378<class_3773> field_41146 = new class_2378<>();
}
