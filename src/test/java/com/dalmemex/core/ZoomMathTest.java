/*
 * Checks ZoomMath's two functions. calculateScrollZoom multiplies the zoom by the sensitivity once
 * per notch (or divides it when inverted) and clamps the result to the bounds. interpolate eases
 * toward a target by elapsed time and leaves the value unchanged for zero or negative time.
 */
package com.dalmemex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ZoomMathTest {
    @Test
    void scrollMultipliesPerNotchInvertsAndClamps() {
        assertEquals(3.0 * 1.15 * 1.15, ZoomMath.calculateScrollZoom(3.0, 2, 1.15, 1.0, 20.0, false), 1e-9);
        assertEquals(3.0 / 1.15, ZoomMath.calculateScrollZoom(3.0, 1, 1.15, 1.0, 20.0, true), 1e-9);
        assertEquals(20.0, ZoomMath.calculateScrollZoom(19.0, 1, 1.15, 1.0, 20.0, false));
        assertEquals(1.0, ZoomMath.calculateScrollZoom(1.1, -1, 1.15, 1.0, 20.0, false));
        // 1.15 raised to the millionth power overflows to infinity, and the result is the minimum,
        // not the maximum.
        assertEquals(1.0, ZoomMath.calculateScrollZoom(3.0, 1e6, 1.15, 1.0, 20.0, false), "an overflow falls back to min");
    }

    @Test
    void easingMovesByElapsedTimeAndLandsOnTarget() {
        assertEquals(1.0 + 2.0 * (1 - Math.exp(-1)), ZoomMath.interpolate(1.0, 3.0, 10.0, 0.1), 1e-9);
        assertEquals(3.0, ZoomMath.interpolate(2.99995, 3.0, 10.0, 0.001));
        assertEquals(1.0, ZoomMath.interpolate(1.0, 3.0, 10.0, 0.0));
        assertEquals(1.0, ZoomMath.interpolate(1.0, 3.0, 10.0, -0.1));
    }
}
