// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {
  /**
   * Ignores both arguments, while Minecraft's LivingEntity initialises the entity from its type
   * and world.
   */
  public class_1309(class_1299<? extends class_1309> entityType, class_1937 world) {}
}
