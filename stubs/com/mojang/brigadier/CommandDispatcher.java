// Stand-in: Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
  private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

  public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

  public int execute(String input, S source) {
    List<ArgumentBuilder<S, ?>> nodes = roots;
    ArgumentBuilder<S, ?> node = null;
    Map<String, Object> arguments = new HashMap<>();
    for (String word : input.split(" ")) {
      // The first accepting child wins here; Brigadier tries every candidate branch and prefers a
      // matching literal.
      node = nodes.stream().filter(child -> child.requirement.test(source) && child.accepts(word, arguments))
          .findFirst().orElse(null);
      if (node == null) break;
      nodes = node.children;
    }
    if (node == null || node.command == null) throw new RuntimeException("Unknown or incomplete command");
    return node.command.run(new CommandContext<>(source, arguments));
  }
}
