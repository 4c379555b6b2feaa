/*
 * Argument node sourcePlayer that makes that player impersonate a target UUID. The UUID is taken
 * from an earlier player argument or, if that is absent, from a uuid argument. Its child accepts a
 * further modifyName flag.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext

import dev.taltano.uuidimpersonate.UUIDImpersonate
import dev.taltano.uuidimpersonate.toMinimal

import java.util.UUID

import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2191
import net.minecraft.class_2561

class UUIDImpersonateImpersonateUUIDOtherPlayerSubCommand: SubCommand {
    override val argument: ArgumentBuilder<class_2168, *>?
        get() = class_2170.method_9244("sourcePlayer", class_2191.method_9329())

    override val children: Array<out SubCommand>
        get() = arrayOf(
            UUIDImpersonateImpersonateUUIDOtherPlayerModifyNameSubCommand()
        )

    override fun run(context: CommandContext<class_2168>): Int {
        val gameProfile = CommandUtility.getProfile(context, "player")
        val uuid = if (gameProfile != null) {
            gameProfile.id
        } else {
            context.getArgument("uuid", UUID::class.java)
        }
        // Only the first profile resolved from sourcePlayer is used. The !! holds because this
        // node itself declares that argument.
        val sourceProfile = CommandUtility.getProfile(context, "sourcePlayer")!!

        val error = UUIDImpersonate.impersonatePlayer(sourceProfile.toMinimal(), uuid)

        // Error strings go back to the source as feedback with result 0, while null means success
        // and returns 1.
        if (error != null) {
            context.source.method_9226({ class_2561.method_43470(error) }, false)
            return 0
        }

        return 1
    }
}
