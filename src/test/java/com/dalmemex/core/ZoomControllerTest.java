/*
 * Drives the shared zoom controller through key presses, scrolls and frames, and reads its
 * ZoomState directly. The controller and its state persist between tests, so each test first
 * resets the state and sets the default zoom to 3.0.
 */
package com.dalmemex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZoomControllerTest {
    private final ZoomController controller = ZoomController.getInstance();
    private final ZoomState state = controller.getState();

    @BeforeEach
    void reset() {
        state.reset();
        ZoomConfig.getInstance().defaultZoom = 3.0;
    }

    @Test
    void firstPressSetsTheDefaultAndLaterPressesKeepAScrolledZoom() {
        controller.onMouseScroll(1);
        assertEquals(1.0, state.targetZoom, "scroll is ignored unless held");
        controller.onZoomKeyPressed();
        assertTrue(controller.isZoomActive());
        assertEquals(3.0, state.targetZoom);
        controller.onMouseScroll(1);
        // This second press comes while the key is still held, so the scrolled 3 × 1.15 = 3.45
        // stays instead of going back to 3.0.
        controller.onZoomKeyPressed();
        assertEquals(3.0 * 1.15, state.targetZoom, 1e-9);
    }

    @Test
    void releaseEasesBackAndSnapsToOne() {
        assertEquals(1.0, controller.getZoomMultiplier(), "the first frame only starts the clock");
        controller.onZoomKeyPressed();
        state.currentZoom = 3.0;
        controller.onZoomKeyReleased();
        assertFalse(controller.isZoomActive());
        state.lastRenderNanos = System.nanoTime() - 1_000_000_000L;
        // With smoothness 10, 10 × 0.1 = 1, so 3 eases toward 1 as 1 + 2·e^−1 ≈ 1.736.
        assertEquals(1.0 + 2.0 * Math.exp(-1), controller.getZoomMultiplier(), 1e-9, "a long pause counts as 0.1 s");
        state.currentZoom = 1.0005;
        state.lastRenderNanos = System.nanoTime() - 1_000_000_000L;
        // Easing alone would only bring 1.0005 to about 1.00018, so the exact 1.0 comes from
        // snapping once the value is this close.
        assertEquals(1.0, controller.getZoomMultiplier());
    }
}
