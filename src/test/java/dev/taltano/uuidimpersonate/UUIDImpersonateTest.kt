/*
 * Runs the stub server through Launcher.main on scripted console lines and compares the printed
 * output. console first joins Steve and Alex, with Alex at level 4, then drops those two join
 * messages, so each assertion sees only the output of the given lines.
 */
package dev.taltano.uuidimpersonate

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.UUID

import net.fabricmc.loader.Launcher

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class UUIDImpersonateTest {
    private val steve = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".toByteArray())
    private val alex = UUID.nameUUIDFromBytes("OfflinePlayer:Alex".toByteArray())
    private val asSteve = "Steve (Impersonated by Alex) ($steve) joined the game"
    private val impersonate = "Alex: /uuidimpersonate impersonate"

    // Console output for the lines, after Steve and Alex (level 4) joined.
    private fun console(vararg lines: String): List<String> {
        val output = ByteArrayOutputStream()
        val stdout = System.out
        System.setIn(("join Steve\njoin Alex 4\n" + lines.joinToString("\n")).byteInputStream())
        System.setOut(PrintStream(output))
        // A new class loader per launch reloads the mod classes, so impersonations never carry
        // over between console calls.
        Launcher.main(arrayOf())
        System.setOut(stdout)
        return output.toString().trim().lines().drop(2)
    }

    @Test
    fun impersonate() {
        assertEquals(listOf(asSteve), console("$impersonate Steve", "join Alex"))
        assertEquals(listOf(asSteve), console("$impersonate $steve", "join Alex"))
    }

    @Test
    fun consoleImpersonatesForAnAccount() {
        assertEquals(listOf(asSteve), console("uuidimpersonate impersonate Steve Alex", "join Alex"))
        val plain = "Steve ($steve) joined the game"
        // With false, the join keeps Steve's UUID but drops the impersonator note from the name.
        assertEquals(listOf(plain), console("uuidimpersonate impersonate $steve Alex false", "join Alex"))
    }

    @Test
    fun clear() {
        val lines = console("$impersonate Steve", "join Alex", "Alex: /uuidimpersonate clear", "join Alex")
        assertEquals(listOf(asSteve, "Alex ($alex) joined the game"), lines)
    }

    @Test
    fun gatesAndErrors() {
        val unknown = "Unknown or incomplete command"
        val lines = console(
            "Steve: /uuidimpersonate impersonate Alex", "Alex: /uuidimpersonate clear", "$impersonate Steve Alex false",
            "$impersonate $alex", "$impersonate Nobody", "$impersonate Steve", "join Alex 4", "$impersonate Alex")
        // In order, the unknowns answer Steve at level 0, Alex clearing while not impersonated,
        // and a player naming a source account; the last is Alex's command after joining as Steve.
        assertEquals(listOf(unknown, unknown, unknown, "You cannot impersonate yourself", "Unknown player", asSteve, unknown), lines)
    }
}
