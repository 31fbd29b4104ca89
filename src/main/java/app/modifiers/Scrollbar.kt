package app.modifiers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Draws a thin thumb at the end edge that shows which part of the list is in view, while it doesn't all fit. */
fun Modifier.verticalScrollbar(state: LazyListState): Modifier = drawWithContent {
    drawContent()
    val total = state.layoutInfo.totalItemsCount
    val visible = state.layoutInfo.visibleItemsInfo.size
    if (total > visible && visible > 0) {
        val thumb = size.height * visible / total
        val top = (size.height - thumb) * state.firstVisibleItemIndex / (total - visible).coerceAtLeast(1)
        val width = 3.dp.toPx()
        drawRect(Color(0x66FFFFFF), Offset(size.width - width, top.coerceAtMost(size.height - thumb)), Size(width, thumb))
    }
}
