/*
 * Holds one constant, the key legendarysinnoh:distortion_world in the registry
 * class_7924.field_41223. GameHost.loadData builds a world under this same registry and id when it
 * reads the dimension file.
 */
package fr.ec2.cobblemon.distortion;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/** The dimension that data/legendarysinnoh/dimension/distortion_world.json adds. */
public final class DistortionWorld {
    public static final class_5321<class_1937> WORLD_KEY = class_5321.method_29179(class_7924.field_41223,
            class_2960.method_60655("legendarysinnoh", "distortion_world"));

    private DistortionWorld() {}
}
