// Stand-in for the game's input constants (class_3675): its input types.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668 }
}
