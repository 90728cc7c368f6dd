/*
 * Turns key and scroll input into a target zoom and eases the returned zoom toward it over real
 * time, keeping all of this in one ZoomState. The handlers only move targetZoom; getZoomMultiplier
 * advances currentZoom using the nanoseconds elapsed since its previous call.
 */
package com.dalmemex.core;

public class ZoomController {
    private static final ZoomController INSTANCE = new ZoomController();
    
    private final ZoomState state = new ZoomState();

    public static ZoomController getInstance() {
        return INSTANCE;
    }

    public boolean isZoomActive() {
        return state.isHeld;
    }

    /**
     * Acting only on the change to held stops repeated calls from resetting a scrolled target back
     * to defaultZoom.
     */
    public void onZoomKeyPressed() {
        if (!state.isHeld) {
            state.isHeld = true;
            ZoomConfig config = ZoomConfig.getInstance();
            state.targetZoom = config.defaultZoom;
        }
    }

    public void onZoomKeyReleased() {
        if (state.isHeld) {
            state.isHeld = false;
            state.targetZoom = 1.0;
        }
    }

    public void onMouseScroll(double verticalScroll) {
        if (!state.isHeld || verticalScroll == 0.0) {
            return;
        }
        ZoomConfig config = ZoomConfig.getInstance();
        // Example: target 3.0, sensitivity 1.15 and scroll +1 give 3.45, while scroll -1 gives
        // about 2.61; the result is then clamped to [minZoom, maxZoom].
        state.targetZoom = ZoomMath.calculateScrollZoom(
            state.targetZoom,
            verticalScroll,
            config.sensitivity,
            config.minZoom,
            config.maxZoom,
            config.invertScroll
        );
    }

    public double getZoomMultiplier() {
        long now = System.nanoTime();
        // Zero means there was no earlier call, so this call only starts the clock.
        if (state.lastRenderNanos == 0) {
            state.lastRenderNanos = now;
            return state.currentZoom;
        }

        double deltaSeconds = (now - state.lastRenderNanos) / 1_000_000_000.0;
        state.lastRenderNanos = now;

        // Clamp delta growth to avoid massive jumps on lag/resume
        if (deltaSeconds > 0.1) {
            deltaSeconds = 0.1;
        }

        ZoomConfig config = ZoomConfig.getInstance();
        // Example: smoothness 10 and 16 ms give a factor of about 0.148, which moves 1.0 toward
        // 3.0 to about 1.30.
        state.currentZoom = ZoomMath.interpolate(
            state.currentZoom,
            state.targetZoom,
            config.smoothness,
            deltaSeconds
        );

        // Snap to 1.0 if key released and value is very close
        if (!state.isHeld && Math.abs(state.currentZoom - 1.0) < 0.001) {
            state.currentZoom = 1.0;
        }

        return state.currentZoom;
    }

    public ZoomState getState() {
        return state;
    }
}
