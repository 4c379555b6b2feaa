// Stand-in: Minecraft's ServerCommandSource.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, String method_9214, class_3222 method_44023, int level) {
  public class_1309 method_9228() { return method_44023; }
  public boolean method_9259(int level) { return this.level >= level; }

  public void method_9226(java.util.function.Supplier<class_2561> feedback, boolean broadcastToOps) {
    // Prints to standard output and ignores broadcastToOps; Minecraft sends the feedback to the
    // source's output and can also notify operators.
    System.out.println(feedback.get().getString());
  }
}
