/*
 * Root of the uuidimpersonate command tree: doesExecute returns false, and it lists the
 * impersonate and clear subcommands as children.
 */
package dev.taltano.uuidimpersonate.command

class UUIDImpersonateRootCommand : SubCommand {
    override fun doesExecute(): Boolean {
        return false
    }

    override val name: String
        get() = "uuidimpersonate"

    override val children: Array<SubCommand>
        get() = arrayOf(
            UUIDImpersonateImpersonateSubCommand(),
            UUIDImpersonateClearSubCommand()
        )
}
