/*
 * Converts a tree of SubCommand objects into Brigadier builders and registers it, and reads
 * optional game profile arguments for command handlers. Each node's children are attached depth
 * first, before the node itself is handed to its parent.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.authlib.GameProfile
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168
import net.minecraft.class_2191

class CommandUtility {
    companion object  {
        fun registerRootCommand(dispatcher: CommandDispatcher<class_2168>, rootCommand: SubCommand) {
            val rootCommandLiteral = rootCommand.toLiteral()

            for (child in rootCommand.children) {
                registerSubCommand(rootCommandLiteral, child)
            }

            dispatcher.register(rootCommandLiteral)
        }

        /**
         * Children are attached before the node goes to its parent. Brigadier's then() builds the
         * child node at once, so anything added to the builder afterwards would not reach the
         * registered tree.
         */
        private fun registerSubCommand(parentLiteral: ArgumentBuilder<class_2168, *>, subCommand: SubCommand) {
            val subCommandLiteral = subCommand.toArgumentBuilder()

            for (child in subCommand.children) {
                registerSubCommand(subCommandLiteral, child)
            }

            this.configureSubCommand(parentLiteral, subCommand, subCommandLiteral)
        }

        private fun configureSubCommand(parent: ArgumentBuilder<class_2168, *>, subCommand: SubCommand, subCommandLiteral: ArgumentBuilder<class_2168, *> = subCommand.toArgumentBuilder()) {
            subCommandLiteral.requires(subCommand.requires)

            if (subCommand.doesExecute()) {
                subCommandLiteral.executes(subCommand)
            }

            parent.then(subCommandLiteral)
        }

        /**
         * Returns null only when the context holds no argument of that name and type. Otherwise it
         * returns the first resolved profile, and first() throws if the argument resolves to none.
         */
        fun getProfile(context: CommandContext<class_2168>, name: String): GameProfile? {
            val gameProfileArgument =
                try { context.getArgument(name, class_2191.class_2192::class.java) } catch (e: IllegalArgumentException) { return null }

            return gameProfileArgument.getNames(context.source).first()
        }
    }
}
