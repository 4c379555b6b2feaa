/*
 * Keeps only a profile's UUID and name, copied by toMinimal.
 */
package dev.taltano.uuidimpersonate

import com.mojang.authlib.GameProfile

import java.util.UUID

data class GameProfileMinimum(val id: UUID, val name: String)

fun GameProfile.toMinimal() = GameProfileMinimum(id, name)
