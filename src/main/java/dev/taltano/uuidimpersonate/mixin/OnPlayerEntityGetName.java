/*
 * Mixed into class_1657, it stores an impersonator profile for each instance and can replace the
 * text that method_5477 returns, before that method's own code runs. If a profile is set and its
 * impersonate data is either absent or allows name changes, the name becomes the player's own
 * profile name followed by the impersonator's name.
 */
package dev.taltano.uuidimpersonate.mixin;

import com.mojang.authlib.GameProfile;

import dev.taltano.uuidimpersonate.GameProfileMinimum;
import dev.taltano.uuidimpersonate.HasImpersonator;
import dev.taltano.uuidimpersonate.ImpersonateData;
import dev.taltano.uuidimpersonate.UUIDImpersonate;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class OnPlayerEntityGetName extends class_1309 implements HasImpersonator {
  /**
   * Stays null until the setter runs, and while it is null the name is left unchanged.
   */
  @Unique GameProfileMinimum impersonator;

  protected OnPlayerEntityGetName(class_1299<? extends class_1309> entityType, class_1937 world) {
    super(entityType, world);
  }

  @Shadow
  public abstract GameProfile method_7334();

  @Override
  public GameProfileMinimum uUIDImpersonate$getImpersonator() {
    return this.impersonator;
  }

  @Override
  @Unique
  public void uUIDImpersonate$setImpersonator(GameProfileMinimum profile) {
    this.impersonator = profile;
  }

  /**
   * Marked cancellable so that setting a return value skips the original method body.
   */
  @Inject(at = @At("HEAD"), method = "method_5477()Lnet/minecraft/class_2561;", cancellable = true)
  private void getName(CallbackInfoReturnable<class_2561> cir) {
    if (this.uUIDImpersonate$getImpersonator() == null) {
      return;
    }

    ImpersonateData impersonateData =
        UUIDImpersonate.INSTANCE.getImpersonateData(this.uUIDImpersonate$getImpersonator());
    // Missing data does not block the rename; only data whose modify-name flag is false keeps the
    // original name.
    if (impersonateData != null) {
      if (!impersonateData.getModifyName()) {
        return;
      }
    }

    // For example, profile name A with impersonator B gives text built from "A (Impersonated by
    // B)".
    cir.setReturnValue(
        class_2561.method_43470(
            String.format(
                "%s (Impersonated by %s)",
                this.method_7334().getName(), this.uUIDImpersonate$getImpersonator().getName())));
  }
}
