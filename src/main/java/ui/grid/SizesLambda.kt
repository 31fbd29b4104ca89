package ui.grid

import androidx.compose.foundation.lazy.grid.LazyGridState as RateUseCase
import kotlin.jvm.internal.Lambda

object SizesLambda: Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Saves the first index and the scroll offset of the state as a list.
    override fun invoke(item: Any?, usecase: Any?): Any? {
        usecase as RateUseCase
        // The index comes first and the offset second in the saved list.
        return listOf(usecase.firstVisibleItemIndex, usecase.firstVisibleItemScrollOffset)
    }
}
