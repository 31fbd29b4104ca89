package com.cytero.rolechat.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The start runs in Maven's own JVM (exec:java), which takes its options from .mvn/jvm.config: it
 * needs the module openings the tests' JVM gets from surefire's argLine, or MediaStore's inserts
 * (an AI image's Save and Share, the chat's shared messages) fail under Robolectric.
 */
class StartJvmTest {
    @Test
    fun theStartsJvmOpensWhatTheTestsJvmOpens() {
        fun opens(text: String) = Regex("--add-opens [^\\s<]+").findAll(text).map { it.value }.toSet()
        val tests = opens(File("pom.xml").readText())
        assertTrue(tests.isNotEmpty())
        assertEquals(tests, opens(File("../.mvn/jvm.config").readText()) intersect tests)
    }
}
