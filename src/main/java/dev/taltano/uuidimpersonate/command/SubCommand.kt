/*
 * Describes one node of a command tree, with defaults an implementer overrides: no argument, an
 * always-true requirement, no children, doesExecute true and run returning 0. toArgumentBuilder
 * uses argument when it is set, else a literal built from name through method_9247.
 */
package dev.taltano.uuidimpersonate.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.context.CommandContext

import java.util.function.Predicate

import net.minecraft.class_2168
import net.minecraft.class_2170

interface SubCommand : Command<class_2168> {
    val name: String get() = ""
    val argument: ArgumentBuilder<class_2168, *>? get() = null
    val requires: Predicate<class_2168> get() = Predicate { true }
    val children: Array<out SubCommand> get() = arrayOf()
    fun doesExecute(): Boolean = true
    override fun run(context: CommandContext<class_2168>): Int = 0
    fun toLiteral(): LiteralArgumentBuilder<class_2168> = class_2170.method_9247(name)
    fun toArgumentBuilder(): ArgumentBuilder<class_2168, *> = argument ?: toLiteral()
}
