package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector whose emit suspends through [FirstEmitContinuation] or [LastEmitContinuation].
 */
interface EmitCollector : FlowCollector<Any?>
