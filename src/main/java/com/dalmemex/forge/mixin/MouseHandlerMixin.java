package com.dalmemex.forge.mixin;

import com.dalmemex.core.ZoomController;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    /**
     * Injected at the head of onScroll, so a cancelled event skips the whole original body. A
     * vertical of zero lets horizontal-only scrolls pass through.
     */
    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void dalmemex_onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        Minecraft client = Minecraft.m_91087_();
        // With no screen open and zoom active, vertical scrolling adjusts the zoom
        // and the scroll event is swallowed; otherwise it passes through normally.
        if (client.f_91080_ == null && ZoomController.getInstance().isZoomActive() && vertical != 0) {
            ZoomController.getInstance().onMouseScroll(vertical);
            ci.cancel();
        }
    }
}
