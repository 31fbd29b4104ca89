// Stand-in for the confetti library (nl.dionsegijn:konfetti-core), not served here: how long a
// burst emits and how many particles it emits in that time.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

data class Emitter(val duration: Long, val timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    fun perSecond(amount: Int): EmitterConfig = EmitterConfig(this).perSecond(amount)
}

class EmitterConfig(emitter: Emitter) {
    /** Seconds between two particles. */
    var amountPerMs: Float = 0f

    fun perSecond(amount: Int): EmitterConfig {
        amountPerMs = 1f / amount
        return this
    }
}
