package app.screen

import kotlinx.coroutines.flow.Flow

/**
 * The array factory that OperatorFlow hands to combineInternal: one empty slot per flow. [kind]
 * tells the combining operators apart; every kind builds the same array.
 */
class FlowArrayMapper(val flows: Array<Flow<Any?>>, val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
