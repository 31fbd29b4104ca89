package app.bot.create

import app.paging.Pager
import androidx.compose.runtime.MutableState as MutableStateHolder

suspend fun updateValue(pager: Pager, stateHolder: MutableStateHolder<CreateBotPageState>) {
    // The position is read once, so later state changes don't alter this load.
    val position = stateHolder.value.position
    pager.loadPage(position)
}
