@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made by hand, as compiled code makes one: [key] is its group key, [tracked]
 * whether its reads are tracked, [block] its body. The runtime's own lambda does the work.
 */
class ComposableLambda(key: Int, tracked: Boolean, block: Any) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
