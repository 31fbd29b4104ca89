/*
 * Wraps an upstream Flow so that a collector chosen by kind stands between upstream and the
 * caller's collector. kind, fixed at construction, decides whether the downstream collector is
 * wrapped in an UpstreamCollector with a tag number, wrapped in a ForwardingCollector, or handed
 * to upstream directly. For most kinds, each call to collect starts a new collection of upstream.
 * All per-value behaviour lives in the collector that is passed in. This class only chooses that
 * collector and lets upstream's completion or failure reach the caller.
 */
package app.cards

//PENDING import app.flows.StandaloneCollector
import app.onboarding2.ForwardingCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * upstream is never replaced after construction. When a wrapper is in place, the downstream
 * collector receives only what that wrapper passes on, so kind must suit the values upstream
 * emits.
 */
class SwitchableFlow(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {

//PENDING    constructor(flow: Ve.r) : this(flow, 29)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // collect suspends until upstream completes, and no branch catches anything, so
        // cancellation and exceptions from upstream or from the collector in use propagate out of
        // this call. Kinds 29 and above, and negative kinds, fall to the last branch, which
        // collects upstream straight into the caller's collector, so those values reach it as
        // emitted.
        when (kind) {
            0 -> {
                // For kinds 0 to 23, except 2, the tag passed to UpstreamCollector equals kind. A
                // new branch in that range therefore has to pass the tag that UpstreamCollector
                // expects.
                val result = upstream.collect(UpstreamCollector(collector, 0))
                // Every wrapping branch ends with this same check, and a normal return from
                // upstream.collect makes collect return Unit.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            1 -> {
                val result = upstream.collect(UpstreamCollector(collector, 1))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            2 -> {
                // Collects into a fresh collector that does not receive the downstream one
//PENDING                val result = upstream.collect(StandaloneCollector())
//PENDING                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            3 -> {
                val result = upstream.collect(UpstreamCollector(collector, 3))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            4 -> {
                val result = upstream.collect(UpstreamCollector(collector, 4))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            5 -> {
                val result = upstream.collect(UpstreamCollector(collector, 5))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            6 -> {
                val result = upstream.collect(UpstreamCollector(collector, 6))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            7 -> {
                val result = upstream.collect(UpstreamCollector(collector, 7))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            8 -> {
                val result = upstream.collect(UpstreamCollector(collector, 8))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            9 -> {
                val result = upstream.collect(UpstreamCollector(collector, 9))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            10 -> {
                val result = upstream.collect(UpstreamCollector(collector, 10))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            11 -> {
                val result = upstream.collect(UpstreamCollector(collector, 11))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            12 -> {
                val result = upstream.collect(UpstreamCollector(collector, 12))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            13 -> {
                val result = upstream.collect(UpstreamCollector(collector, 13))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            14 -> {
                val result = upstream.collect(UpstreamCollector(collector, 14))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            15 -> {
                val result = upstream.collect(UpstreamCollector(collector, 15))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            16 -> {
                val result = upstream.collect(UpstreamCollector(collector, 16))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            17 -> {
                val result = upstream.collect(UpstreamCollector(collector, 17))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            18 -> {
                val result = upstream.collect(UpstreamCollector(collector, 18))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            19 -> {
                val result = upstream.collect(UpstreamCollector(collector, 19))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            20 -> {
                val result = upstream.collect(UpstreamCollector(collector, 20))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            21 -> {
                val result = upstream.collect(UpstreamCollector(collector, 21))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            22 -> {
                val result = upstream.collect(UpstreamCollector(collector, 22))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            23 -> {
                val result = upstream.collect(UpstreamCollector(collector, 23))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            24 -> {
                val result = upstream.collect(UpstreamCollector(collector, 25))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            25 -> {
                val result = upstream.collect(UpstreamCollector(collector, 27))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            26 -> {
                val result = upstream.collect(UpstreamCollector(collector, 28))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            27 -> {
                val result = upstream.collect(UpstreamCollector(collector, 29))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            28 -> {
                // Kind 28 is the only branch that uses ForwardingCollector, and it always passes
                // tag 0.
                val result = upstream.collect(ForwardingCollector(collector, 0))
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            else -> return upstream.collect(collector)
        }
    }
}
