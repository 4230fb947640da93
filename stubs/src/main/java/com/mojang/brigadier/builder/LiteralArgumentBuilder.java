// Stand-in for Brigadier's literal command node: its name, requirement and body.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

/**
 * This builder takes no child nodes and has no build method, unlike Brigadier's, which has then
 * and build.
 */
public class LiteralArgumentBuilder<S> {
    private final String literal;
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    public LiteralArgumentBuilder<S> requires(Predicate<S> value) { requirement = value; return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> value) { command = value; return this; }
    public String getLiteral() { return literal; }
    public Predicate<S> getRequirement() { return requirement; }
    public Command<S> getCommand() { return command; }
}
