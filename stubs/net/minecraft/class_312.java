// Stand-in for the game's mouse (class_312): its own scroll handling prints the amount.
package net.minecraft;

public class class_312 {
    public void onScroll(long window, double horizontal, double vertical) {
        System.out.println("game scrolled " + vertical);
    }
}
