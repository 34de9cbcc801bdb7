// Stand-in: MultiNoiseUtil.
package net.minecraft;
public final class class_6544 {
    public static final class class_6552 {}
}
