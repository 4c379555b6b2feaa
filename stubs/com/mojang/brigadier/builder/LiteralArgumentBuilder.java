// Stand-in: Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
  /**
   * Public here, unlike Brigadier's protected constructor.
   */
  public LiteralArgumentBuilder(String literal) { super(literal, null); }
}
