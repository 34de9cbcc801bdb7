/*
 * Intercepts the chunk generator's nearest-structure search as it returns. When the found
 * structure is a ForgottenTempleStructure, the reported position is replaced with the entrance
 * block read from the temple's placed piece, and the same structure entry is kept. Every other
 * result, including null, passes through unchanged.
 */
package fr.ec2.cobblemon.distortion.mixin;

import com.mojang.datafixers.util.Pair;

import fr.ec2.cobblemon.distortion.worldgen.ForgottenTempleStructure;

import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes structure location results for the temple point at its entrance block instead of the
 * position the generator reports. {@link ForgottenTempleStructure#locateEntrance} reads the
 * entrance coordinate from the placed piece.
 */
@Mixin(class_2794.class)
public abstract class ForgottenTempleLocateMixin {

    /**
     * cancellable = true is what allows setReturnValue to replace the result at the RETURN point.
     */
    @Inject(
            method = "method_12103(Lnet/minecraft/class_3218;"
                    + "Lnet/minecraft/class_6885;"
                    + "Lnet/minecraft/class_2338;IZ)"
                    + "Lcom/mojang/datafixers/util/Pair;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void distortion$locateTempleEntrance(
            class_3218 world,
            class_6885<class_3195> structures,
            class_2338 center,
            int radius,
            boolean skipReferenced,
            CallbackInfoReturnable<Pair<class_2338, class_6880<class_3195>>> result
    ) {
        Pair<class_2338, class_6880<class_3195>> found = result.getReturnValue();
        // A null result means the search found nothing, so there is nothing to adjust. A result
        // whose second element holds any other structure type is also left as it is.
        if (found == null || !(found.getSecond().comp_349() instanceof ForgottenTempleStructure)) {
            return;
        }

        // locateEntrance falls back to the found position when that chunk has no temple start or
        // piece, so a position is still reported in that case.
        class_2338 entrance = ForgottenTempleStructure.locateEntrance(world, found.getFirst());
        result.setReturnValue(Pair.of(entrance, found.getSecond()));
    }
}
