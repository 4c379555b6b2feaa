// Stand-in: Fabric Loader's launcher; applies the mixins, calls the entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
  private final Map<IPropertyKey, Object> properties = new HashMap<>();
  private static IMixinTransformer transformer;

  public static void main(String[] args) throws Exception {
    JsonObject mod = new JsonParser().parse(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
    if (transformer == null) {
      MixinBootstrap.init();
      // Reads each entry as a config name; fabric.mod.json also allows an object with config and
      // environment.
      mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
      transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    }
    ClassLoader loader = new ClassLoader(Launcher.class.getClassLoader()) {
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|com\\.mojang|net\\.fabricmc\\.fabric|dev\\.taltano)\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        byte[] bytes = transformer.transformClassBytes(name, name, read(name));
        return defineClass(name, bytes, 0, bytes.length);
      }
    };
    for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
      // Needs object entries and reads INSTANCE directly; Fabric also takes plain strings and
      // builds the instance through the named language adapter.
      Class<?> main = loader.loadClass(entrypoint.getAsJsonObject().get("value").getAsString());
      ((ModInitializer) main.getField("INSTANCE").get(null)).onInitialize();
    }
    // Runs only main entrypoints; Fabric also runs server entrypoints on a dedicated server.
    loader.loadClass("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
  }

  static InputStream resource(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }

  static byte[] read(String name) throws ClassNotFoundException {
    try (InputStream in = resource(name.replace('.', '/') + ".class")) {
      return in.readAllBytes();
    } catch (IOException | NullPointerException e) {
      throw new ClassNotFoundException(name);
    }
  }

  public String getName() { return "Launcher"; }
  public boolean isValid() { return true; }
  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return resource(name); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

  public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
    ClassNode node = new ClassNode();
    new ClassReader(read(name)).accept(node, flags);
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
  public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
}
