package com.dalmemex.core;

public class ZoomMath {
    /**
     * Computes a new target zoom from scroll delta. Pure function.
     */
    public static double calculateScrollZoom(double currentTarget, double scrollDeltaY, double sensitivity, double minZoom, double maxZoom, boolean invert) {
        if (scrollDeltaY == 0) return currentTarget;
        double effectiveDelta = invert ? -scrollDeltaY : scrollDeltaY;
        // Each scroll step multiplies the zoom. For example, two notches give 3.0 * 1.15^2 = 3.97,
        // and negative deltas divide instead.
        double newTarget = currentTarget * Math.pow(sensitivity, effectiveDelta);
        return clamp(newTarget, minZoom, maxZoom);
    }

    /**
     * Computes interpolation from current to target zoom using exponential smoothing.
     */
    public static double interpolate(double current, double target, double smoothness, double deltaSeconds) {
        if (deltaSeconds <= 0.0) return current;
        // Lands exactly on the target once it is within 0.0001, instead of approaching it forever.
        if (Math.abs(target - current) < 0.0001) return target;

        // The step depends on elapsed time, not frame count. With smoothness 10 and a 16 ms frame,
        // alpha is about 0.15.
        double alpha = 1.0 - Math.exp(-smoothness * deltaSeconds);
        return current + (target - current) * alpha;
    }

    /**
     * Clamps a value between min and max bounds.
     */
    public static double clamp(double value, double min, double max) {
        // Non-finite values, such as an overflow from pow, fall back to min.
        if (Double.isNaN(value) || Double.isInfinite(value)) return min;
        return Math.max(min, Math.min(max, value));
    }
}
