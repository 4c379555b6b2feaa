// Stand-in: Minecraft's PlayerManager.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
  private final MinecraftServer field_14360;

  public class_3324(MinecraftServer server) { this.field_14360 = server; }
  /**
   * Only builds the player; Minecraft's also disconnects any online player with the same UUID.
   */
  public class_3222 method_14613(GameProfile profile) { return new class_3222(profile); }
}
