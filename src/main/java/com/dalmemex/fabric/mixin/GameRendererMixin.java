/*
 * Narrows the value returned by class_757's getFov by dividing it by the shared ZoomController
 * multiplier. For example, 70.0 at a multiplier of 2.0 becomes 35.0.
 */
package com.dalmemex.fabric.mixin;

import com.dalmemex.core.ZoomController;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void dalmemex_modifyFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        double multiplier = ZoomController.getInstance().getZoomMultiplier();
        // Multipliers at or below 1.0 leave the original return value untouched, so this never
        // widens the view.
        if (multiplier > 1.0) {
            double originalFov = cir.getReturnValueD();
            cir.setReturnValue(originalFov / multiplier);
        }
    }
}
