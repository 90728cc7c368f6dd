// Stand-in for the game's renderer (class_757): a base field of view of 70.
package net.minecraft;

public class class_757 {
    public double getFov(class_4184 camera, float tickDelta, boolean changingFov) { return 70.0; }
}
