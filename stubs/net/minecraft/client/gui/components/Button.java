// Stand-in for the game's button: runs its press action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * The builder ignores position and size, which the game's button keeps.
 */
public class Button extends AbstractWidget {
    private final OnPress action;

    private Button(Component message, OnPress action) {
        super(message);
        this.action = action;
    }

    public static Builder m_253074_(Component message, OnPress action) { return new Builder(new Button(message, action)); }

    public void onPress() { action.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button m_253136_) {
        public Builder m_252987_(int x, int y, int width, int height) { return this; }
    }
}
