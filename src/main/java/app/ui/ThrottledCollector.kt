/*
 * Drops any value that arrives within intervalMillis of the last forwarded one and passes the
 * others to downstream.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ThrottledCollector(
    private val intervalMillis: Long,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Starting at zero lets the first value through, because current epoch time far exceeds any
     * normal interval.
     */
    private var lastEmitted: Long = 0L // initialize lastEmitted

    override suspend fun emit(value: Any?) {
        val now = System.currentTimeMillis()
        if (now - lastEmitted >= intervalMillis) { // check throttle interval
            lastEmitted = now // update lastEmitted
            downstream.emit(value) // emit item downstream
        }
    }

}
