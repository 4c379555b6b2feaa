/*
 * Ends an active impersonation for the player running the command. It is offered only to sources
 * that CommandPredicates.IS_IMPERSONATED accepts.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.brigadier.context.CommandContext

import dev.taltano.uuidimpersonate.UUIDImpersonate

import java.util.function.Predicate

import net.minecraft.class_2168

class UUIDImpersonateClearSubCommand: SubCommand {
    override val name: String get() = "clear"

    override val requires: Predicate<class_2168> get() = CommandPredicates.IS_IMPERSONATED

    override fun run(context: CommandContext<class_2168>): Int {
        // The !! throws if method_44023() returns null.
        UUIDImpersonate.stopImpersonatePlayer(context.source.method_44023()!!)

        return 1
    }
}
