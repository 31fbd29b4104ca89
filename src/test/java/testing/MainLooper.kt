package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper (the app scope's dispatcher) until [value] gives an answer, while the backend
 * stand-in answers on its own threads; fails after [timeoutMs]. With [clockStepMs] each round also moves the
 * looper's clock on that far, for screens that wait on delays, after waiting a tenth of it for the stand-in's threads.
 */
fun <T : Any> awaitOnMain(timeoutMs: Long = 10_000, clockStepMs: Long = 0, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        Thread.sleep(clockStepMs / 10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
        value()?.let { return it }
        if (System.currentTimeMillis() >= end) throw AssertionError("timed out")
        Thread.sleep(10)
    }
}

/** [awaitOnMain] for a condition. */
fun awaitMain(timeoutMs: Long = 10_000, clockStepMs: Long = 0, done: () -> Boolean) {
    awaitOnMain(timeoutMs, clockStepMs) { done().takeIf { it } }
}
