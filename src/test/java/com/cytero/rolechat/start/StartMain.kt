package com.cytero.rolechat.start

import org.junit.runner.JUnitCore
import stubs.backend.BackendServer
import kotlin.system.exitProcess

/**
 * The program's start here: starts the backend stand-in on a free loopback port, points the app's
 * channel setting at it (rolechat.grpc.host/port/tls), then runs [StartSession] (MainActivity under
 * Robolectric) once, reading commands from standard input. See the README.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val backend = BackendServer().startForApp()
        // -Dstart.offers=PLACEMENT,PLACEMENT: the placements the stand-in sells the one-time offer on, besides its own.
        System.getProperty("start.offers")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { backend.state.oneTimePlacements += it }
        println("backend stand-in: gRPC ${backend.target}, REST ${backend.rest.base}")
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        backend.close()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
