/*
 * Adds an argument node named player whose handler starts impersonation of the chosen profile's
 * UUID. Its child extends the path with a sourcePlayer argument.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext

import dev.taltano.uuidimpersonate.UUIDImpersonate

import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2191

class UUIDImpersonateImpersonatePlayerSubCommand: SubCommand {
    override val argument: ArgumentBuilder<class_2168, *>?
        get() = class_2170.method_9244("player", class_2191.method_9329())

    override val children: Array<out SubCommand>
        get() = arrayOf(
            UUIDImpersonateImpersonateUUIDOtherPlayerSubCommand()
        )

    override fun run(context: CommandContext<class_2168>): Int {
        val gameProfileArgument = context.getArgument("player", class_2191.class_2192::class.java)
        // Only the first resolved profile is used, and first() throws if none resolve. The
        // handler's result becomes the command's return value.
        val gameProfile = gameProfileArgument.getNames(context.source).first()

        return UUIDImpersonate.impersonatePlayerFromCommand(context, gameProfile.id)
    }
}
