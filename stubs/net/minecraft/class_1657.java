// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
  private final GameProfile profile;

  public class_1657(GameProfile profile) {
    // Passes a null type and world, where Minecraft's player passes the player entity type and its
    // world.
    super(null, null);
    this.profile = profile;
  }

  public GameProfile method_7334() { return profile; }
  public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }
}
