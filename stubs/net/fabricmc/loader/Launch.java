// Stand-in for the game and Fabric Loader: loads the mod from fabric.mod.json, places the player
// from <dimension> <x> <y> <z> (none: no player) and runs each line of standard input as a chat command.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_746;

public class Launch {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            Launch.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // A missing main or client array gives null here and throws, and each entry must be a
        // plain class-name string, while Fabric Loader accepts missing keys and object entries.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        for (ClientCommandRegistrationCallback listener : ClientCommandRegistrationCallback.EVENT.listeners) {
            listener.register(dispatcher, new class_7157());
        }
        class_310 client = class_310.method_1551();
        client.field_1724 = args.length == 0 ? null : new class_746(Double.parseDouble(args[1]),
            Double.parseDouble(args[2]), Double.parseDouble(args[3]),
            new class_1937(args[0].equals("the_nether") ? class_1937.field_25180 : new class_5321<>()));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, new FabricClientCommandSource() {});
            } catch (CommandSyntaxException e) {
                System.out.println("§c" + e.getMessage());
            }
            client.runTasks();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
