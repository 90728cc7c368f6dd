/*
 * Builds a settings screen that edits the shared ZoomConfig in place. Four class_357 subclasses
 * each map field_22753 linearly onto one setting, writing it in method_25344 and relabelling in
 * method_25346, and a button flips invertScroll. Done and method_25419 both save, which also
 * sanitizes, and then reopen the parent.
 */
package com.dalmemex.fabric.gui;

import com.dalmemex.core.ZoomConfig;
import com.dalmemex.fabric.DalmeMexFabric;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class DalmeMexConfigScreen extends class_437 {
    private final class_437 parent;

    public DalmeMexConfigScreen(class_437 parent) {
        super(class_2561.method_43471("title.dalmemex.config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Widgets are 200 wide and are centred by starting 100 left of centre; rows step down by
        // 26 from 40.
        int centerX = this.field_22789 / 2;
        int startY = 40;
        int spacing = 26;

        ZoomConfig config = ZoomConfig.getInstance();

        // The starting value inverts the mapping below: defaultZoom 3.0 gives (3.0 - 1.0) / 9.0,
        // about 0.222.
        this.method_37063(new class_357(centerX - 100, startY, 200, 20, class_2561.method_43470("Default Zoom: " + String.format("%.1fx", config.defaultZoom)), (config.defaultZoom - 1.0) / 9.0) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Default Zoom: " + String.format("%.1fx", config.defaultZoom)));
            }

            @Override
            protected void method_25344() {
                // Maps 0 to 1.0x and 1 to 10.0x. A value above maxZoom is kept here and is clamped
                // when save sanitizes.
                config.defaultZoom = 1.0 + this.field_22753 * 9.0;
            }
        });

        this.method_37063(new class_357(centerX - 100, startY + spacing, 200, 20, class_2561.method_43470("Max Zoom: " + String.format("%.1fx", config.maxZoom)), (config.maxZoom - 5.0) / 45.0) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Max Zoom: " + String.format("%.1fx", config.maxZoom)));
            }

            @Override
            protected void method_25344() {
                // Maps 0 to 5.0x and 1 to 50.0x, so the default of 20.0 starts at (20 - 5) / 45,
                // about 0.333.
                config.maxZoom = 5.0 + this.field_22753 * 45.0;
            }
        });

        this.method_37063(new class_357(centerX - 100, startY + spacing * 2, 200, 20, class_2561.method_43470("Sensitivity: " + String.format("%.2f", config.sensitivity)), (config.sensitivity - 1.05) / 0.45) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Sensitivity: " + String.format("%.2f", config.sensitivity)));
            }

            @Override
            protected void method_25344() {
                // Maps 0 to 1.05 and 1 to 1.50; even the lowest value exceeds the 1.0 floor that
                // sanitize enforces.
                config.sensitivity = 1.05 + this.field_22753 * 0.45;
            }
        });

        this.method_37063(new class_357(centerX - 100, startY + spacing * 3, 200, 20, class_2561.method_43470("Smoothness: " + String.format("%.1f", config.smoothness)), (config.smoothness - 2.0) / 28.0) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Smoothness: " + String.format("%.1f", config.smoothness)));
            }

            @Override
            protected void method_25344() {
                // Maps 0 to 2.0 and 1 to 30.0; the default of 10.0 starts at (10 - 2) / 28, about
                // 0.286.
                config.smoothness = 2.0 + this.field_22753 * 28.0;
            }
        });

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Invert Scroll: " + (config.invertScroll ? "ON" : "OFF")), button -> {
            // The flip applies to the live config at once and the label is rebuilt; nothing
            // reaches disk until save.
            config.invertScroll = !config.invertScroll;
            button.method_25355(class_2561.method_43470("Invert Scroll: " + (config.invertScroll ? "ON" : "OFF")));
        }).method_46434(centerX - 100, startY + spacing * 4, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> {
            // Saving before switching screens means the file holds the edits by the time the
            // parent appears.
            ZoomConfig.save(DalmeMexFabric.configFile);
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX - 100, startY + spacing * 6, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Other ways of closing save and return in the same way as Done.
        ZoomConfig.save(DalmeMexFabric.configFile);
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}
