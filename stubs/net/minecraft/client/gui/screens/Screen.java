// Stand-in for the game's screen: a title and widgets, rendered as text.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * Unlike the game's screen, rendering only draws each widget's message as text, not the widgets
 * themselves.
 */
public class Screen {
    public final List<AbstractWidget> children = new ArrayList<>();
    protected final Component f_96539_;
    protected final Font f_96547_ = new Font();
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { this.f_96539_ = title; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        children.forEach(widget -> graphics.m_280653_(f_96547_, widget.message, f_96543_ / 2, 0, 0xFFFFFF));
    }

    public void m_280273_(GuiGraphics graphics) {
        // The stand-in draws text only, so the background leaves no record.
    }

    public void m_7379_() { f_96541_.m_91152_(null); }
}
