/*
 * Collects source through a ThrottledCollector, so collector receives at most one value per
 * intervalMillis.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun ThrottledCollect(
    collector: FlowCollector<Any?>,
    source: Flow<Any?>,
    intervalMillis: Long
) {
    source.collect(ThrottledCollector(intervalMillis, collector)) // wrap collector
}
