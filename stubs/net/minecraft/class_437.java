// Stand-in for the game's screen (class_437): a title and widgets, rendered as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<class_339> children = new ArrayList<>();
    protected final class_2561 field_22785;
    protected final class_327 field_22793 = new class_327();
    protected class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        children.forEach(widget -> context.method_27534(field_22793, widget.message, field_22789 / 2, 0, 0xFFFFFF));
    }

    public void method_25420(class_332 context) {
        // The stand-in draws text only, so the background leaves no record.
    }

    public void method_25419() { field_22787.method_1507(null); }
}
