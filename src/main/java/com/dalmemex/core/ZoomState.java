/*
 * Mutable zoom fields shared through ZoomController; a lastRenderNanos of zero means no call has
 * been timed yet.
 */
package com.dalmemex.core;

public class ZoomState {
    public boolean isHeld = false;
    public double currentZoom = 1.0;
    public double targetZoom = 1.0;
    public long lastRenderNanos = 0;

    public void reset() {
        isHeld = false;
        currentZoom = 1.0;
        targetZoom = 1.0;
        lastRenderNanos = 0;
    }
}
