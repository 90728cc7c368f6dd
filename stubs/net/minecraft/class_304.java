// Stand-in for the game's key binding (class_304): reports the pressed state the game last set for its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    public final String name, category;
    public final int key;
    private boolean pressed;

    public class_304(String name, class_3675.class_307 type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public static void setKeyPressed(int key, boolean pressed) {
        ALL.stream().filter(binding -> binding.key == key).forEach(binding -> binding.pressed = pressed);
    }

    public boolean method_1434() { return pressed; }
}
