/*
 * Intercepts scroll input at the head of class_312's onScroll. While ZoomController reports zoom
 * active, it passes the vertical delta to ZoomController and cancels, so the rest of onScroll is
 * skipped.
 */
package com.dalmemex.fabric.mixin;

import com.dalmemex.core.ZoomController;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {

    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void dalmemex_onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        // Block zooming if a screen (like creative menu) is open, or if zoom is not active
        if (client.field_1755 != null ||
            !ZoomController.getInstance().isZoomActive() ||
            vertical == 0.0) {
            // Any of these cases, including a purely horizontal scroll with zero vertical delta,
            // returns without cancelling, so onScroll runs as usual.
            return;
        }

        ZoomController.getInstance().onMouseScroll(vertical);
        ci.cancel();
    }
}
