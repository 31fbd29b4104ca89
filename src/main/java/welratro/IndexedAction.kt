/*
 * Wraps a no-argument action as a zero-arity lambda. The index never changes what runs, only
 * whether the caller gets the action's result or Unit.
 */
package welratro

import kotlin.jvm.internal.Lambda

class IndexedAction(
    private val action: () -> Any?,
    private val index: Int,
) : Lambda<Any?>(0), () -> Any? {
    // Indices 7, 8, 16 and 17 pass the action's result through; all others return Unit
    override fun invoke(): Any? = when (index) {
        // Every branch calls the action exactly once.
        0 -> { action(); Unit }
        1 -> { action(); Unit }
        2 -> { action(); Unit }
        3 -> { action(); Unit }
        4 -> { action(); Unit }
        5 -> { action(); Unit }
        6 -> { action(); Unit }
        7 -> action()
        8 -> action()
        9 -> { action(); Unit }
        10 -> { action(); Unit }
        11 -> { action(); Unit }
        12 -> { action(); Unit }
        13 -> { action(); Unit }
        14 -> { action(); Unit }
        15 -> { action(); Unit }
        16 -> action()
        17 -> action()
        18 -> { action(); Unit }
        19 -> { action(); Unit }
        20 -> { action(); Unit }
        21 -> { action(); Unit }
        22 -> { action(); Unit }
        23 -> { action(); Unit }
        24 -> { action(); Unit }
        25 -> { action(); Unit }
        26 -> { action(); Unit }
        27 -> { action(); Unit }
        // Indices below 0 or above 28 land here and also return Unit.
        28 -> { action(); Unit }
        else -> { action(); Unit }
    }
}
