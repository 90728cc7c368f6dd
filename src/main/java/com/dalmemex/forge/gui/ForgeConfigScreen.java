/*
 * Builds a settings screen whose four sliders and one toggle write directly into the
 * ZoomConfig.getInstance() fields. Each slider maps its f_93577_ position to a fixed range, and
 * its starting position is the inverse of that mapping. Each label is rebuilt from the config
 * field rather than from the slider. Leaving through Done or m_7379_ saves the config to
 * DalmeMexForge.configFile and then shows the parent screen again.
 */
package com.dalmemex.forge.gui;

import com.dalmemex.core.ZoomConfig;
import com.dalmemex.forge.DalmeMexForge;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ForgeConfigScreen extends Screen {

    private final Screen parent;

    public ForgeConfigScreen(Screen parent) {
        super(Component.m_237115_("title.dalmemex.config"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Every widget is 200 wide and placed at centerX - 100 so it sits centred, and rows are
        // spaced 26 apart starting at y 40.
        int centerX = this.f_96543_ / 2;
        int startY = 40;
        int spacing = 26;

        // Edits change this shared object as they happen, so they take effect before anything is
        // saved.
        ZoomConfig config = ZoomConfig.getInstance();

        this.m_142416_(new AbstractSliderButton(centerX - 100, startY, 200, 20,
                Component.m_237113_("Default Zoom: " + String.format("%.1fx", config.defaultZoom)),
                (config.defaultZoom - 1.0) / 9.0) {
            @Override
            protected void m_5695_() {
                this.m_93666_(Component
                        .m_237113_("Default Zoom: " + String.format("%.1fx", config.defaultZoom)));
            }

            @Override
            protected void m_5697_() {
                // Maps the slider onto 1 to 10x: 0.5 gives 5.5x.
                config.defaultZoom = 1.0 + (this.f_93577_ * 9.0);
            }
        });

        this.m_142416_(new AbstractSliderButton(centerX - 100, startY + spacing, 200, 20,
                Component.m_237113_("Max Zoom: " + String.format("%.1fx", config.maxZoom)),
                (config.maxZoom - 5.0) / 45.0) {
            @Override
            protected void m_5695_() {
                this.m_93666_(Component.m_237113_("Max Zoom: " + String.format("%.1fx", config.maxZoom)));
            }

            @Override
            protected void m_5697_() {
                // Maps onto 5 to 50x: 0.5 gives 27.5x.
                config.maxZoom = 5.0 + (this.f_93577_ * 45.0);
            }
        });

        this.m_142416_(new AbstractSliderButton(centerX - 100, startY + spacing * 2, 200, 20,
                Component.m_237113_("Sensitivity: " + String.format("%.2f", config.sensitivity)),
                (config.sensitivity - 1.05) / 0.45) {
            @Override
            protected void m_5695_() {
                this.m_93666_(Component.m_237113_("Sensitivity: " + String.format("%.2f", config.sensitivity)));
            }

            @Override
            protected void m_5697_() {
                // Maps onto 1.05 to 1.50: 0 gives 1.05 and 1 gives 1.50.
                config.sensitivity = 1.05 + (this.f_93577_ * 0.45);
            }
        });

        this.m_142416_(new AbstractSliderButton(centerX - 100, startY + spacing * 3, 200, 20,
                Component.m_237113_("Smoothness: " + String.format("%.1f", config.smoothness)),
                (config.smoothness - 2.0) / 28.0) {
            @Override
            protected void m_5695_() {
                this.m_93666_(Component.m_237113_("Smoothness: " + String.format("%.1f", config.smoothness)));
            }

            @Override
            protected void m_5697_() {
                // Maps onto 2 to 30: 0.25 gives 9.0.
                config.smoothness = 2.0 + (this.f_93577_ * 28.0);
            }
        });

        this.m_142416_(Button
                .m_253074_(
                        Component.m_237113_("Invert Scroll: " + (config.invertScroll ? "ON" : "OFF")),
                        button -> {
                            // Flips the shared flag at once and relabels the button to show the
                            // new state.
                            config.invertScroll = !config.invertScroll;
                            button.m_93666_(
                                    Component.m_237113_("Invert Scroll: " + (config.invertScroll ? "ON" : "OFF")));
                        })
                .m_252987_(centerX - 100, startY + spacing * 4, 200, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.done"), button -> {
            // Saves before switching screens, so the file holds the edited values when the parent
            // returns.
            ZoomConfig.save(DalmeMexForge.configFile);
            if (this.f_96541_ != null) {
                this.f_96541_.m_91152_(this.parent);
            }
        }).m_252987_(centerX - 100, startY + spacing * 6, 200, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(graphics);
        // Draws the title centred at y 15 in white, after the background so it appears on top of
        // it.
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, delta);
    }

    @Override
    public void m_7379_() {
        // Saves and returns to the parent the same way the Done button does, so edits are kept on
        // both exit paths.
        ZoomConfig.save(DalmeMexForge.configFile);
        if (this.f_96541_ != null) {
            this.f_96541_.m_91152_(this.parent);
        }
    }
}
