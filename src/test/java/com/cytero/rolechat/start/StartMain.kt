package com.cytero.rolechat.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The program's start here: runs [StartSession] (MainActivity under Robolectric) once, reading
 * commands from standard input. See the README.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
