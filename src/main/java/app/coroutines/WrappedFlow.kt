package app.coroutines

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose collect suspends through [CollectWrapperContinuation].
 */
interface WrappedFlow : Flow<Any?>
