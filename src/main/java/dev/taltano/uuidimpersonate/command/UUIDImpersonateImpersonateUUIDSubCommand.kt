/*
 * Builds a command node that takes a UUID argument named "uuid" and passes it, with the command
 * context, to UUIDImpersonate.impersonatePlayerFromCommand, whose return value becomes the command
 * result; one further subcommand node sits beneath it.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import dev.taltano.uuidimpersonate.UUIDImpersonate
import java.util.UUID
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_5242

class UUIDImpersonateImpersonateUUIDSubCommand : SubCommand {
    /**
     * The getter builds a new array and child instance each time the property is read.
     */
    override val children: Array<SubCommand>
        get() = arrayOf(UUIDImpersonateImpersonateUUIDOtherPlayerSubCommand())

    override val argument: ArgumentBuilder<class_2168, *>?
        get() = class_2170
            .method_9244("uuid", class_5242.method_27643())

    override fun run(context: CommandContext<class_2168>): Int {
        // The key must match the name given in argument; Brigadier throws
        // IllegalArgumentException when no argument has that name.
        val uuid = context.getArgument("uuid", UUID::class.java)
        return UUIDImpersonate.impersonatePlayerFromCommand(context, uuid)
    }
}
