/*
 * Pairs an AgeStepViewModel value with an optional Source and has no behaviour of its own.
 */
package chat.item

data class ChainDecoration(
    val isChained: AgeStepViewModel,
    val source: Source?
)
