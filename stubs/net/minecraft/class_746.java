// Stand-in for Minecraft's client player: its position and world; chat and sounds go to the console.
package net.minecraft;

public record class_746(double method_23317, double method_23318, double method_23321, class_1937 method_37908) {
    public void method_43496(class_2561 text) {
        System.out.println(text.string());
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("Sound " + sound.id() + " volume " + volume + " pitch " + pitch);
    }
}
