package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (the app scope's dispatcher) until [value] gives an answer, while the backend
 * stand-in answers on its own threads; fails after [timeoutMs].
 */
fun <T : Any> awaitOnMain(timeoutMs: Long = 5_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        if (System.currentTimeMillis() >= end) throw AssertionError("timed out")
        Thread.sleep(10)
    }
}

/** [awaitOnMain] for a condition. */
fun awaitMain(timeoutMs: Long = 5_000, done: () -> Boolean) {
    awaitOnMain(timeoutMs) { done().takeIf { it } }
}
