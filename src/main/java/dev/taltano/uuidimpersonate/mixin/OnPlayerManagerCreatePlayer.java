/*
 * Swaps the profile given to method_14613 for one with the target's UUID when the joining account
 * has a pending impersonation, then records that account on the created player. The HEAD and
 * RETURN hooks share the unique impersonator field, which is set on each call and read once the
 * player exists.
 */
package dev.taltano.uuidimpersonate.mixin;

import com.mojang.authlib.GameProfile;

import dev.taltano.uuidimpersonate.GameProfileMinimum;
import dev.taltano.uuidimpersonate.GameProfileMinimumKt;
import dev.taltano.uuidimpersonate.HasImpersonator;
import dev.taltano.uuidimpersonate.UUIDImpersonate;

import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public abstract class OnPlayerManagerCreatePlayer {
  @Shadow @Final private MinecraftServer field_14360;

  @Unique GameProfileMinimum impersonator;

  // At HEAD, so the rest of the login sees the target's UUID.
  @ModifyVariable(at = @At("HEAD"), method = "method_14613", argsOnly = true)
  private GameProfile createPlayer(GameProfile profile) {
    GameProfileMinimum account = GameProfileMinimumKt.toMinimal(profile);
    var impersonateData = UUIDImpersonate.INSTANCE.getImpersonateData(account);
    // Set on every call, null when there is no entry, so an earlier join's account never reaches
    // this player.
    this.impersonator = impersonateData == null ? null : account;
    if (impersonateData == null) {
      return profile;
    }

    return new GameProfile(
        impersonateData.getUuid(),
        this.field_14360.method_3793().method_14512(impersonateData.getUuid())
            .map(GameProfile::getName).orElse(profile.getName()));
  }

  @Inject(at = @At("RETURN"), method = "method_14613")
  private void setImpersonator(GameProfile profile, CallbackInfoReturnable<class_3222> cir) {
    ((HasImpersonator) cir.getReturnValue()).uUIDImpersonate$setImpersonator(this.impersonator);
  }
}
