/*
 * Command requirements: the source's player carries an impersonator (false for a source without a
 * player, through the safe cast), and the source passes method_9259(4).
 */
package dev.taltano.uuidimpersonate.command

import dev.taltano.uuidimpersonate.HasImpersonator

import java.util.function.Predicate

import net.minecraft.class_2168

object CommandPredicates {
    val IS_IMPERSONATED: Predicate<class_2168> = Predicate { source ->
        (source.method_44023() as? HasImpersonator)?.`uUIDImpersonate$getImpersonator`() != null
    }

    val IS_OWNER_PERMISSION_LEVEL: Predicate<class_2168> = Predicate { source -> source.method_9259(4) }
}
