// Stand-in: Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
  public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

  public class_2170() {
    // Passes null registry access, where Fabric on Minecraft passes the server's real one.
    CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, class_5364.DEDICATED));
  }

  public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return new LiteralArgumentBuilder<>(literal); }

  public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
    return new RequiredArgumentBuilder<>(name, type);
  }

  public enum class_5364 { DEDICATED }
}
