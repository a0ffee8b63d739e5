/*
 * Reflection tests over six classes of the scratch package. One finds every static method whose
 * name starts with print and calls each with an empty String array while System.out is redirected;
 * it expects one Hello line per call. The other calls each rethrow method on a new instance and
 * expects a RuntimeException whose cause has the message Failed.
 */
package com.prisanex.touxiangbizhiii.engine.scratch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

class ScratchTest {

    private val classes = listOf(
        BannerPrinter::class.java, ClockMonitor::class.java, DateReporter::class.java,
        SystemProbe::class.java, TickReader::class.java, TimeSampler::class.java,
    )

    @Test
    fun everyPrinterPrintsHello() {
        val printers = classes.flatMap { it.declaredMethods.toList() }
            .filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("print") }
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            // Passed without a spread, the array is the single String[] argument, so each printer
            // must take exactly that parameter.
            printers.forEach { it.invoke(null, arrayOf<String>()) }
        } finally {
            // Restored in finally, so a failing printer does not leave System.out redirected for
            // later tests.
            System.setOut(console)
        }
        // Line endings are normalized so the check also passes where println writes \r\n.
        assertEquals("Hello\n".repeat(printers.size), out.toString().replace("\r\n", "\n"))
        // Needing at least six printers keeps an empty match from passing the check above
        // vacuously.
        assertTrue(printers.size >= 6)
    }

    @Test
    fun rethrowsKeepTheirCause() {
        val rethrows = classes.flatMap { type ->
            type.declaredMethods.filter { it.name.startsWith("rethrow") }.map { type to it }
        }
        for ((type, method) in rethrows) {
            // Lets private rethrow methods be invoked.
            method.isAccessible = true
            val error = try {
                // Needs a no-argument constructor; InvocationTargetException wraps whatever the
                // method threw, and targetException unwraps it.
                method.invoke(type.getDeclaredConstructor().newInstance())
                // null when nothing is thrown, which the assertion below rejects.
                null
            } catch (e: InvocationTargetException) {
                e.targetException
            }
            assertTrue(method.name, error is RuntimeException)
            assertEquals(method.name, "Failed", error!!.cause!!.message)
        }
    }
}
