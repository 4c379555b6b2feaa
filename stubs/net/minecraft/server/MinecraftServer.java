// Stand-in: Minecraft's dedicated server, run from a console.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
  private final class_3312 userCache = new class_3312();

  public class_3312 method_3793() { return userCache; }

  public static void main(String[] args) {
    MinecraftServer server = new MinecraftServer();
    class_3324 playerManager = new class_3324(server);
    class_2170 commandManager = new class_2170();
    Map<String, class_2168> players = new HashMap<>();
    for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
      String line = input.nextLine();
      String[] words = line.split(" ");
      try {
        if (words[0].equals("join")) {
          GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes()), words[1]);
          server.userCache.method_14508(profile);
          class_3222 player = playerManager.method_14613(profile);
          players.put(words[1], new class_2168(server, player.method_7334().getName(), player, words.length > 2 ? Integer.parseInt(words[2]) : 0));
          // Adds the UUID in parentheses; Minecraft's join message shows only the name.
          System.out.println(player.method_5477().getString() + " (" + player.method_7334().getId() + ") joined the game");
        } else if (words[0].endsWith(":")) {
          commandManager.dispatcher.execute(line.substring(line.indexOf('/') + 1), players.get(words[0].replace(":", "")));
        } else {
          commandManager.dispatcher.execute(line, new class_2168(server, "Server", null, 4));
        }
      } catch (RuntimeException e) {
        System.out.println(e.getMessage());
      }
    }
  }
}
