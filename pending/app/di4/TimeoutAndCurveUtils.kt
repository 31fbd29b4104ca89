package app.di4

import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Collection of small utilities that do not naturally fit a dedicated file:
 *
 *  - [scheduleTimeout] / [awaitNextTimeout]: the Okio watchdog's queue of
 *    pending timeouts, served by a single daemon thread that sleeps until
 *    the next registered timeout fires.
 *
 *  - [interpolate]: piecewise-linear lookup over control points, mirrored
 *    around zero for negative inputs.
 *
 *  - [findTypeByCode]: looks up an entry by its string code.
 */
object TimeoutAndCurveUtils {

    /**
     * Inserts [node] into the pending-timeout list, ordered by remaining time.
     * The watchdog thread is started on the first call. Throws [AssertionError]
     * when neither [timeoutNanos] nor [hasDeadline] is set.
     */
    fun scheduleTimeout(node: zf.e_2, timeoutNanos: Long, hasDeadline: Boolean) {
        if (zf.e_2.l == null) {
            zf.e_2.l = zf.e_2()
            zf.b_2("Okio Watchdog").apply {
                isDaemon = true
                start()
            }
        }
        val now = System.nanoTime()
        node.g = when {
            // With both set, the earlier one wins. For example, a 5 s timeout with a deadline 3 s
            // away schedules at now + 3 s.
            timeoutNanos != 0L && hasDeadline -> now + minOf(timeoutNanos, node.c() - now)
            timeoutNanos != 0L -> now + timeoutNanos
            hasDeadline -> node.c()
            else -> throw AssertionError()
        }
        val remainingNanos = node.g - now

        // Walk forward until we find the first entry whose scheduled time
        // is later than our new node.
        var prev = zf.e_2.l!!
        while (true) {
            val next = prev.f
            // Remaining times are compared relative to now, not as raw nanoTime values, so the
            // order holds even if nanoTime wraps.
            if (next == null || remainingNanos < next.g - now) {
                node.f = prev.f
                prev.f = node
                // Only an insertion at the front moves the next wake-up earlier, so only then is
                // the waiter signalled.
                if (prev === zf.e_2.l) {
                    zf.e_2.i.signal()
                }
                return
            }
            prev = next
        }
    }

    /**
     * Piecewise-linear curve evaluation. Handles negative x by mirroring
     * around zero, binary-searches for the bracketing control points and
     * clamps the interpolation factor to [0, 1]. Beyond the last control
     * point the value follows the line through the origin and that point.
     */
    fun interpolate(x: Float, xPoints: FloatArray, yPoints: FloatArray): Float {
        val xClamped = abs(x)
        val sign = sign(x)
        val index = xPoints.binarySearch(xClamped)

        if (index >= 0) {
            return sign * yPoints[index]
        }

        // When the value is absent, binarySearch returns -(insertion point) - 1. This gives the
        // last point below xClamped, or -1 below the first point. For example, points [1, 2, 4]
        // with x = 3 give index -3, so beforeIndex is 1.
        val beforeIndex = -(index + 1) - 1
        if (beforeIndex >= xPoints.size - 1) {
            // The slope through the origin times the signed x already carries the sign. A last x
            // of zero returns 0 instead of dividing by zero.
            return if (xPoints.last() == 0.0f) 0.0f else x * (yPoints.last() / xPoints.last())
        }

        val x1: Float
        val x2: Float
        val y1: Float
        val y2: Float
        // Below the first control point, the segment starts at the origin.
        if (beforeIndex == -1) {
            x1 = 0.0f; y1 = 0.0f; x2 = xPoints[0]; y2 = yPoints[0]
        } else {
            x1 = xPoints[beforeIndex]; y1 = yPoints[beforeIndex]
            x2 = xPoints[beforeIndex + 1]; y2 = yPoints[beforeIndex + 1]
        }
        // Equal x values give a ratio of 0 instead of dividing by zero. For example, (2, 10) to
        // (4, 20) at x = 3 gives ratio 0.5 and the result 15.
        val ratio = max(0.0f, if (x1 == x2) 0.0f else min(1.0f, (xClamped - x1) / (x2 - x1)))
        return sign * (y1 + (y2 - y1) * ratio)
    }

    /**
     * Waits for the next pending timeout. Returns the expired node, the queue
     * head when the watchdog stayed idle long enough, or null when the wait
     * ended before anything expired.
     */
    @Throws(InterruptedException::class)
    fun awaitNextTimeout(): zf.e_2? {
        val queueHead = zf.e_2.l!!
        val node = queueHead.f
        val startNanos = System.nanoTime()

        if (node == null) {
            zf.e_2.i.await(zf.e_2.j, TimeUnit.MILLISECONDS)
            // The head is returned only if the queue is still empty and the whole idle period has
            // passed.
            return if (zf.e_2.l!!.f == null && (System.nanoTime() - startNanos) >= zf.e_2.k)
                zf.e_2.l
            else
                null
        }

        val waitNanos = node.g - startNanos
        if (waitNanos > 0) {
            zf.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
            // Null after the wait, because the front of the queue may have changed during it.
            return null
        }

        // The first node in the pending queue has already expired; remove it
        // and hand it back.
        zf.e_2.l!!.f = node.f
        node.f = null
        node.e = 2
        return node
    }

    /**
     * Looks up an entry by its code. Null when no entry matches.
     */
    fun findTypeByCode(code: String): Ic.j? =
        Ic.j.d.find { it.a == code }
}
