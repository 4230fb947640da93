// Stand-in for Brigadier's dispatcher: runs a registered literal for a source that meets its requirement.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.getLiteral(), command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        // The whole trimmed input must equal one literal in this stub, unlike Brigadier, which
        // parses words, arguments and child nodes.
        LiteralArgumentBuilder<S> command = commands.get(input.trim());
        if (command == null || !command.getRequirement().test(source)) throw new CommandSyntaxException("Unknown or incomplete command");
        return command.getCommand().run(new CommandContext<>(source));
    }
}
