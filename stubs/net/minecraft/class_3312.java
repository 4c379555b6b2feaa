// Stand-in: Minecraft's UserCache.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;

public class class_3312 {
  private final Map<String, GameProfile> byName = new HashMap<>();

  public void method_14508(GameProfile profile) { byName.put(profile.getName(), profile); }
  /**
   * Matches names exactly; Minecraft's user cache keys names in lower case, so its lookup ignores
   * case.
   */
  public Optional<GameProfile> method_14515(String name) { return Optional.ofNullable(byName.get(name)); }

  public Optional<GameProfile> method_14512(UUID uuid) {
    return byName.values().stream().filter(profile -> profile.getId().equals(uuid)).findFirst();
  }
}
