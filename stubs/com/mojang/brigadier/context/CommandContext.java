// Stand-in for Brigadier's command context: the arguments parsed from one typed line.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(Map<String, Object> arguments) {
}
