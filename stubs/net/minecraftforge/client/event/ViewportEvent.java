// Stand-in for Forge's viewport events: the field of view a frame is about to use.
package net.minecraftforge.client.event;

public class ViewportEvent {
    public static class ComputeFov extends ViewportEvent {
        private double fov;

        public ComputeFov(double fov) { this.fov = fov; }

        public double getFOV() { return fov; }

        public void setFOV(double fov) { this.fov = fov; }
    }
}
