/*
 * Puts two list-item composables behind one type: an age option row for mode 0, and
 * DbUtil.ItemList for any other mode. Because payload and callback are untyped and cast in invoke,
 * the private constructor and the two factories keep each mode paired with the right types.
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.proto.ComposeUtils
import app.core.DbUtil
import app.utils.Tab

class ItemContentLambda private constructor(
    private val mode: Int,
    private val payload: Any,
    private val modifier: Modifier,
    private val callback: Any,
    private val tag: Int,
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        // tag carries the option index in mode 0 and the item count otherwise; a payload or
        // callback of the wrong type would throw ClassCastException here.
        when (mode) {
            0 -> ComposeUtils.AgeOptionItem(
                modifier = modifier,
                option = payload as String,
                isSelected = isSelected,
                index = tag,
                onClick = callback as () -> Unit
            )

            else -> DbUtil.ItemList(
                state = payload as List<*>,
                count = tag,
                isSelected = isSelected,
                callback = callback as Tab,
                modifier = modifier
            )
        }
    }

    companion object {
        /**
         * Mode 0 factory: the payload must be the option text and the callback a no-argument click
         * handler.
         */
        fun forText(
            option: String,
            modifier: Modifier,
            onClick: () -> Unit,
            index: Int,
            isSelected: Boolean
        ): ItemContentLambda = ItemContentLambda(
            mode = 0,
            payload = option,
            modifier = modifier,
            callback = onClick,
            tag = index,
            isSelected = isSelected
        )

        fun forList(
            state: List<*>,
            count: Int,
            isSelected: Boolean,
            callback: Tab,
            modifier: Modifier
        ): ItemContentLambda = ItemContentLambda(
            mode = 1,
            payload = state,
            modifier = modifier,
            callback = callback,
            tag = count,
            isSelected = isSelected
        )
    }
}
