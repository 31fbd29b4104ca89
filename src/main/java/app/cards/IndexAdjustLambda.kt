package app.cards

import androidx.compose.runtime.MutableIntState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class IndexAdjustLambda(
    private val currentIndex: Int,
    private val insertIndex: Int,
    private val composer: MutableIntState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // With currentIndex 5 and insertIndex 2, the value becomes 5 when it is 2, otherwise 2.
        // Nothing happens when currentIndex is 2 or less.
        if (currentIndex > insertIndex) {
            composer.intValue = if (composer.intValue == insertIndex) currentIndex else insertIndex
        }
    }
}
