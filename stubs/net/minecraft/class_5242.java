// Stand-in: Minecraft's UuidArgumentType.
package net.minecraft;

public class class_5242 {
  /**
   * Minecraft returns a UuidArgumentType instance.
   */
  public static com.mojang.brigadier.arguments.ArgumentType<java.util.UUID> method_27643() { return java.util.UUID::fromString; }
}
