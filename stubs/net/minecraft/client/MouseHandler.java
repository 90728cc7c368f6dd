// Stand-in for the game's mouse handler: its own scroll handling prints the amount.
package net.minecraft.client;

public class MouseHandler {
    public void onScroll(long window, double horizontal, double vertical) {
        System.out.println("game scrolled " + vertical);
    }
}
