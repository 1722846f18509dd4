// Stand-in for Minecraft's registry key; keys are compared by reference.
package net.minecraft;

public class class_5321<T> {
}
