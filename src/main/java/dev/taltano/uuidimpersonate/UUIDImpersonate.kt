/*
 * Keeps pending impersonations in one in-memory map keyed by the impersonating account's UUID, and
 * registers the root command when commands are registered. The login mixin reads an entry through
 * getImpersonateData, so the impersonation takes effect at the account's next join.
 */
package dev.taltano.uuidimpersonate

import com.mojang.brigadier.context.CommandContext

import dev.taltano.uuidimpersonate.command.CommandUtility
import dev.taltano.uuidimpersonate.command.UUIDImpersonateRootCommand

import java.util.UUID

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2168
import net.minecraft.class_2561
import net.minecraft.class_3222

object UUIDImpersonate : ModInitializer {
    // By the source account's UUID.
    private val impersonations = HashMap<UUID, ImpersonateData>()

    override fun onInitialize() {
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            CommandUtility.registerRootCommand(dispatcher, UUIDImpersonateRootCommand())
        }
    }

    /**
     * Returns null on success, else a message for the caller; a repeat call replaces the account's
     * earlier target.
     */
    fun impersonatePlayer(sourceProfile: GameProfileMinimum, uuid: UUID, modifyName: Boolean = true): String? {
        if (sourceProfile.id == uuid) {
            return "You cannot impersonate yourself"
        }

        impersonations[sourceProfile.id] = ImpersonateData(uuid, modifyName)
        return null
    }

    fun impersonatePlayerFromCommand(context: CommandContext<class_2168>, uuid: UUID): Int {
        // The !! needs a player source; null (success) returns 1 at once, with no feedback.
        val error = impersonatePlayer(context.source.method_44023()!!.method_7334().toMinimal(), uuid) ?: return 1

        context.source.method_9226({ class_2561.method_43470(error) }, false)
        return 0
    }

    fun getImpersonateData(impersonator: GameProfileMinimum) = impersonations[impersonator.id]

    // The player keeps its impersonator until it joins again.
    fun stopImpersonatePlayer(player: class_3222) {
        // Keyed by the impersonator's UUID, as the player's own profile now holds the target's
        // UUID.
        impersonations.remove((player as HasImpersonator).`uUIDImpersonate$getImpersonator`().id)
    }
}
