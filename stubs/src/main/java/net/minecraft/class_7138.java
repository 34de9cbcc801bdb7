// Stand-in: NoiseConfig.
package net.minecraft;
public class class_7138 {
    /**
     * Unlike Minecraft, which returns the sampler the config stores, this stub builds a new one on
     * each call.
     */
    public class_6544.class_6552 method_42371() { return new class_6544.class_6552(); }
}
