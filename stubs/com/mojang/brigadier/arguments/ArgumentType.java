// Stand-in: Brigadier's ArgumentType; parse throws for a word that does not fit.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
  /**
   * Parses one space-split word here; Brigadier's parse reads from a StringReader.
   */
  T parse(String word);
}
