// Stand-in for the game's camera (class_4184).
package net.minecraft;

public class class_4184 {
}
