// Stand-in for the game's text component: a literal string, or a key shown through the language file.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component m_237115_(String key) { return new Component(launch.Lang.get(key)); }

    public static Component m_237113_(String text) { return new Component(text); }
}
