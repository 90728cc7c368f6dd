// Stand-in for the game's slider (class_357): a value from 0 to 1.
package net.minecraft;

/**
 * Unlike the game's slider, setValue applies an unchanged value too.
 */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        this.field_22753 = value;
    }

    public void setValue(double value) {
        field_22753 = Math.max(0.0, Math.min(1.0, value));
        method_25344();
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
