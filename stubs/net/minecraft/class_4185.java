// Stand-in for the game's button (class_4185): runs its press action when clicked.
package net.minecraft;

/**
 * The builder ignores position and size, which the game's button keeps.
 */
public class class_4185 extends class_339 {
    private final PressAction action;

    private class_4185(class_2561 message, PressAction action) {
        super(message);
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, PressAction action) { return new Builder(new class_4185(message, action)); }

    public void onPress() { action.onPress(this); }

    public interface PressAction { void onPress(class_4185 button); }

    public record Builder(class_4185 method_46431) {
        public Builder method_46434(int x, int y, int width, int height) { return this; }
    }
}
