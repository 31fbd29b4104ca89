/*
 * Jumps the pager without animation to the position of the ViewState held in the given state.
 */
package app.bot.create

import androidx.compose.foundation.pager.PagerState as Pager
import androidx.compose.runtime.State as MutableStateHolder

suspend fun updateValue(pager: Pager, stateHolder: MutableStateHolder<*>) {
    val position = (stateHolder.value as ViewState).position
    pager.scrollToPage(position)
}
