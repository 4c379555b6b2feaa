// Stand-in: Minecraft's GameProfileArgumentType.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.*;

public class class_2191 {
  public static ArgumentType<class_2192> method_9329() { return class_2192::new; }

  public record class_2192(String name) {
    public Collection<GameProfile> getNames(class_2168 source) {
      // Takes only a plain name from the user cache; Minecraft's also accepts entity selectors.
      return List.of(source.method_9211().method_3793().method_14515(name)
          .orElseThrow(() -> new RuntimeException("Unknown player")));
    }
  }
}
