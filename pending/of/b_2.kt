/*
 * Runs one of three jobs picked by e each time a() is called. With e = 0 it invokes f as a lambda
 * and returns -1. With e = 1 it scans the connection pool f: it evicts the longest-idle
 * connection, or returns how many nanoseconds to wait before the next scan. Any other e writes
 * through f's Q member as an HTTP/2 connection.
 */
package of

import java.io.IOException
import okhttp3.internal.Util as c_2
import okhttp3.internal.connection.RealConnection as j
import okhttp3.internal.connection.RealConnectionPool as k_2
import okhttp3.internal.http2.Http2Connection as s_2

class b_2(
    @JvmField val f: Any,
    @JvmField val e: Int,
    name: String,
) : a_2(name, true) {

    /**
     * Fixes e at 1, so f is always read back as a pool.
     */
    constructor(pool: k_2, name: String) : this(pool, 1, name)

    override fun a(): Long {
        when (e) {
            0 -> {
                (f as () -> Unit).invoke()
                return -1L
            }
            1 -> {
                val pool = f as k_2
                val nanos = System.nanoTime()
                var longestIdleDuration = Long.MIN_VALUE
                var longestIdleConnection: j? = null
                var totalIdleConnectionCount = 0
                var inUseConnectionCount = 0
                // Each connection is classed under its own lock; only idle ones compete for
                // longest idle, e.g. nanos 100 and q 40 gives 60.
                for (connection in pool.e) {
                    synchronized(connection) {
                        if (pool.b(connection, nanos) > 0) {
                            inUseConnectionCount++
                        } else {
                            totalIdleConnectionCount++
                            val idleDurationNs = nanos - connection.q
                            if (idleDurationNs > longestIdleDuration) {
                                longestIdleDuration = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                    }
                }
                when {
                    // Evicts when the oldest idle time has reached pool.b, or when idle
                    // connections outnumber pool.a.
                    longestIdleDuration >= pool.b || totalIdleConnectionCount > pool.a -> {
                        val connection = longestIdleConnection!!
                        synchronized(connection) {
                            // Rechecks under the lock: a new user, or a q that moved since the
                            // scan, leaves the connection in place.
                            if (connection.p.isNotEmpty()) return 0L
                            if (connection.q + longestIdleDuration != nanos) return 0L
                            connection.j = true
                            pool.e.remove(longestIdleConnection)
                        }
                        c_2.e(connection.d!!)
                        if (pool.e.isEmpty()) pool.c.a()
                        return 0L
                    }
                    // Waits until the oldest idle connection reaches pool.b, e.g. pool.b 300 and
                    // idle 120 gives 180.
                    totalIdleConnectionCount > 0 -> return pool.b - longestIdleDuration
                    // Only busy connections remain, so the wait is the full pool.b.
                    inUseConnectionCount > 0 -> return pool.b
                    else -> return -1L
                }
            }
            else -> {
                val connection = f as s_2
                // An IOException from this write is passed to the connection's b().
                try {
                    connection.Q.E(2, 0, false)
                } catch (e: IOException) {
                    connection.b(e)
                }
                return -1L
            }
        }
    }
}
