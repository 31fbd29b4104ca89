package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector whose emit suspends through [EmitContinuation].
 */
interface CollectChatInputStateInteractor : FlowCollector<Any?>
