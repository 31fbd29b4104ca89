package app.coroutines

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose collect suspends through [PipeContinuation].
 */
interface PipeFlow : Flow<Any?>
