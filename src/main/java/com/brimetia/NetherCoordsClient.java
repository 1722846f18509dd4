/*
 * Registers two client-side chat commands, nethertooverworld and overworldtonether, when the
 * client initializes. Each command has a form with no arguments, which reads the position of
 * client.field_1724, and a form that takes x and z as doubles. Both forms first post the
 * calculating message, then hand the conversion to client.execute. The conversion multiplies or
 * divides the horizontal coordinates by 8, prints the result to field_1724 and plays a sound. For
 * the no-argument forms, isPlayerInNether decides whether the current position is already on the
 * target side and so is printed unchanged.
 */
package com.brimetia;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_5321;

public class NetherCoordsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The lambda registered below runs whenever the callback event fires, building both
        // command trees on the dispatcher that the event supplies.
        registerCommands();
    }

    private void registerCommands() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // Nether to Overworld command
            dispatcher.register(ClientCommandManager.literal("nethertooverworld")
                .executes(context -> {
                    class_310 client = class_310.method_1551();
                    // When field_1724 is null, nothing is printed or computed, yet the command
                    // still returns 1.
                    if (client.field_1724 != null) {
                        sendFakeCalculatingMessage(client);
                        client.execute(() -> {
                            double x = client.field_1724.method_23317();
                            double y = client.field_1724.method_23318();
                            double z = client.field_1724.method_23321();
                            boolean isInNether = isPlayerInNether(client);
                            // Worked case: standing at x=100 in the Nether gives 800. Outside the
                            // Nether, x is printed unchanged because the position already counts
                            // as overworld coordinates. Y is never scaled.
                            double overworldX = isInNether ? x * 8 : x;
                            double overworldZ = isInNether ? z * 8 : z;
                            client.field_1724.method_43496(class_2561.method_30163(String.format("§aOverworld coordinates: §f%.1f, %.1f, %.1f", overworldX, y, overworldZ)));
                            client.field_1724.method_5783(class_3417.field_14716, 1f, 1f);
                        });
                    }
                    // Brigadier takes the returned int as the command result, and 1 is returned on
                    // every path, even when nothing was shown.
                    return 1;
                })
                .then(ClientCommandManager.argument("x", DoubleArgumentType.doubleArg())
                    .then(ClientCommandManager.argument("z", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            class_310 client = class_310.method_1551();
                            if (client.field_1724 != null) {
                                sendFakeCalculatingMessage(client);
                                client.execute(() -> {
                                    // The captured context supplies the parsed arguments inside
                                    // the task. Unlike the no-argument form, these values are
                                    // always multiplied by 8, whatever the player's dimension.
                                    double x = DoubleArgumentType.getDouble(context, "x");
                                    double z = DoubleArgumentType.getDouble(context, "z");
                                    double overworldX = x * 8;
                                    double overworldZ = z * 8;
                                    // Only two values are printed here because this form takes no
                                    // y.
                                    client.field_1724.method_43496(class_2561.method_30163(String.format("§aOverworld coordinates: §f%.1f, %.1f", overworldX, overworldZ)));
                                    client.field_1724.method_5783(class_3417.field_14622.comp_349(), 1f, 1f);
                                });
                            }
                            return 1;
                        })
                    )
                )
            );

            // Overworld to Nether command
            dispatcher.register(ClientCommandManager.literal("overworldtonether")
                .executes(context -> {
                    class_310 client = class_310.method_1551();
                    if (client.field_1724 != null) {
                        sendFakeCalculatingMessage(client);
                        client.execute(() -> {
                            double x = client.field_1724.method_23317();
                            double y = client.field_1724.method_23318();
                            double z = client.field_1724.method_23321();
                            boolean isInNether = isPlayerInNether(client);
                            // Dividing happens only outside the Nether, so x=100 in the overworld
                            // becomes 12.5, printed by %.1f as 12.5. In the Nether the position is
                            // printed as it is.
                            double netherX = isInNether ? x : x / 8;
                            double netherZ = isInNether ? z : z / 8;
                            client.field_1724.method_43496(class_2561.method_30163(String.format("§cNether coordinates: §f%.1f, %.1f, %.1f", netherX, y, netherZ)));
                            client.field_1724.method_5783(class_3417.field_14879, 1f, 1f);
                        });
                    }
                    return 1;
                })
                .then(ClientCommandManager.argument("x", DoubleArgumentType.doubleArg())
                    .then(ClientCommandManager.argument("z", DoubleArgumentType.doubleArg())
                        .executes(context -> {
                            class_310 client = class_310.method_1551();
                            if (client.field_1724 != null) {
                                sendFakeCalculatingMessage(client);
                                client.execute(() -> {
                                    double x = DoubleArgumentType.getDouble(context, "x");
                                    double z = DoubleArgumentType.getDouble(context, "z");
                                    // Floating-point division keeps fractions, so z=-20 yields
                                    // -2.5 rather than a truncated -2.
                                    double netherX = x / 8;
                                    double netherZ = z / 8;
                                    client.field_1724.method_43496(class_2561.method_30163(String.format("§cNether coordinates: §f%.1f, %.1f", netherX, netherZ)));
                                    client.field_1724.method_5783(class_3417.field_14879, 1f, 1f);
                                });
                            }
                            return 1;
                        })
                    )
                )
            );
        });
    }

    private boolean isPlayerInNether(class_310 client) {
        // If field_1724 or its method_37908 result is null, this returns false, so the no-argument
        // commands treat the position as not in the Nether.
        if (client.field_1724 != null && client.field_1724.method_37908() != null) {
            class_5321<class_1937> dimension = client.field_1724.method_37908().method_27983();
            // The dimension key is compared with class_1937.field_25180 by reference identity, not
            // by equals.
            return dimension == class_1937.field_25180;
        }
        return false;
    }

    private void sendFakeCalculatingMessage(class_310 client) {
        if (client.field_1724 != null) {
            // This is posted before the task given to client.execute, so the calculating line
            // comes ahead of the result line.
            client.field_1724.method_43496(class_2561.method_30163("§e§lCalculating..."));
        }
    }
}
