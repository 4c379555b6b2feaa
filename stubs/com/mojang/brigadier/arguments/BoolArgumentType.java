// Stand-in: Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

public class BoolArgumentType {
  public static ArgumentType<Boolean> bool() {
    return word -> {
      // Throws IllegalArgumentException here, where Brigadier throws CommandSyntaxException.
      if (!word.matches("true|false")) throw new IllegalArgumentException(word);
      return Boolean.valueOf(word);
    };
  }
}
