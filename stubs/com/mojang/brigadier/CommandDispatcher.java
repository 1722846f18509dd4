// Stand-in for Brigadier's dispatcher: holds the registered command trees and runs typed lines against them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) {
                // Brigadier prefers a matching literal over argument nodes, but this stub takes
                // the first child in registration order, and an argument child accepts any word.
                if (child.type != null) {
                    arguments.put(child.name, child.type.parse(word));
                } else if (!child.name.equals(word)) {
                    continue;
                }
                next = child;
                break;
            }
            if (next == null) {
                throw new CommandSyntaxException("Unknown command: " + input);
            }
            node = next;
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(arguments));
    }
}
