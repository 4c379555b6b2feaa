/*
 * Groups the impersonation branches under a literal usable only by owner-level sources that are
 * not already impersonated.
 */
package dev.taltano.uuidimpersonate.command

import java.util.function.Predicate

import net.minecraft.class_2168

class UUIDImpersonateImpersonateSubCommand: SubCommand {
    override val name: String get() = "impersonate"

    override val requires: Predicate<class_2168>
        get() = CommandPredicates.IS_IMPERSONATED.negate().and(CommandPredicates.IS_OWNER_PERMISSION_LEVEL)

    override val children: Array<out SubCommand>
        get() = arrayOf(
            UUIDImpersonateImpersonateUUIDSubCommand(),
            UUIDImpersonateImpersonatePlayerSubCommand()
        )

    /**
     * Returning false leaves the bare literal without a handler, so only its children can run.
     */
    override fun doesExecute(): Boolean = false
}
