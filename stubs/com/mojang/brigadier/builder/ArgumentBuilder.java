// Stand-in: Brigadier's ArgumentBuilder, also the tree's node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
  private final String name;
  private final ArgumentType<?> type;
  public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
  public Predicate<S> requirement = source -> true;
  public Command<S> command;

  ArgumentBuilder(String name, ArgumentType<?> type) {
    this.name = name;
    this.type = type;
  }

  /**
   * The builder itself becomes the child here; Brigadier's then adds the node built from it.
   */
  public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
  public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
  public T executes(Command<S> command) { this.command = command; return (T) this; }

  // A literal has no type; an argument puts its value in arguments.
  public boolean accepts(String word, Map<String, Object> arguments) {
    if (type == null) return word.equals(name);
    try {
      arguments.put(name, type.parse(word));
      return true;
    } catch (RuntimeException e) {
      return false;
    }
  }
}
