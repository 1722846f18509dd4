// Stand-in for Minecraft's sounds: the three that the mod plays, named after their fields.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14716 = new class_3414("field_14716");
    public static final class_3414 field_14879 = new class_3414("field_14879");
    public static final class_6880<class_3414> field_14622 = new class_6880<>(new class_3414("field_14622"));
}
