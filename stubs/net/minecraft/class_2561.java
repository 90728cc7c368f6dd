// Stand-in for the game's text (class_2561): a literal string, or a key shown through the language file.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 method_43471(String key) { return new class_2561(launch.Lang.get(key)); }

    public static class_2561 method_43470(String text) { return new class_2561(text); }
}
