// Stand-in for Minecraft's registry holder of a value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
