package app.onboarding

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Kind 0 maps to a horizontal IntOffset from the sheet offset, y always 0; other kinds return a
 * fixed threshold in px.
 */
class SizeMapper(
    val owner: ModalSheetState,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val density = p1 as Density
                return IntOffset(owner.settings.offset().roundToInt(), 0)
            }
        }
        // The distance argument is not used; the threshold is a fixed size.
        (p1 as Number).toFloat()
        return with(owner.layoutHeight()) { ChatListEmpty.toPx() }
    }
}
