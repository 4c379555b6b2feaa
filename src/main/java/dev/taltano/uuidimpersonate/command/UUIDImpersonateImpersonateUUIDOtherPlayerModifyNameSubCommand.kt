/*
 * Console-only leaf that makes sourcePlayer impersonate a UUID, passing its boolean modifyName
 * argument on to UUIDImpersonate.impersonatePlayer.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext

import dev.taltano.uuidimpersonate.UUIDImpersonate
import dev.taltano.uuidimpersonate.toMinimal

import java.util.UUID
import java.util.function.Predicate

import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2561

import com.mojang.brigadier.arguments.BoolArgumentType

class UUIDImpersonateImpersonateUUIDOtherPlayerModifyNameSubCommand: SubCommand {
    override val argument: ArgumentBuilder<class_2168, *>?
        get() = class_2170.method_9244("modifyName", BoolArgumentType.bool())

    // Only the server console, which has no entity, may use this
    override val requires: Predicate<class_2168>
        get() = Predicate { source -> source.method_9214() == "Server" && source.method_9228() == null }

    override fun run(context: CommandContext<class_2168>): Int {
        // getProfile returns null when no player argument is on the parsed path, so the UUID then
        // comes from the uuid argument instead.
        val gameProfile = CommandUtility.getProfile(context, "player")
        val uuid = if (gameProfile != null) {
            gameProfile.id
        } else {
            context.getArgument("uuid", UUID::class.java)
        }
        val modifyName = context.getArgument("modifyName", Boolean::class.java)
        // The !! expects a sourcePlayer argument above this node, as declared by
        // UUIDImpersonateImpersonateUUIDOtherPlayerSubCommand.
        val sourceProfile = CommandUtility.getProfile(context, "sourcePlayer")!!

        val error = UUIDImpersonate.impersonatePlayer(sourceProfile.toMinimal(), uuid, modifyName)

        // A non-null result is treated as an error message: it is sent back to the source and the
        // command returns 0 instead of 1.
        if (error != null) {
            context.source.method_9226({ class_2561.method_43470(error) }, false)
            return 0
        }

        return 1
    }
}
