/*
 * Packs four small layout and list actions into one single-argument lambda chosen by kind: placing
 * placeables shifted left, storing a placeable into an array, moving focus, and inserting a
 * collection into a list. The second constructor always builds kind 3, and MaxHeightMeasurePolicy
 * uses kind 0 with its wasteWidth as index. The suppression lets the file reach declarations that
 * Kotlin would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as FocusOwnerHolder
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class LayoutBlockLambda : (Any?) -> Any? {
    private val kind: Int
    private val index: Int
    private val payload: Any?

    constructor(index: Int, kind: Int, payload: Any?) {
        this.kind = kind
        this.index = index
        this.payload = payload
    }

    constructor(width: Int, items: Collection<*>) {
        kind = 3
        index = width
        payload = items
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as PlacementScope
                for (placeable in payload as List<Placeable>) {
                    // x is -index, so with index 10 every child's left edge sits at -10, with y 0
                    // and zIndex 0, placed in list order.
                    with(scope) { placeable.place(-index, 0, 0.0f) }
                }
                Unit
            }
            1 -> {
                val placeable = p1 as Placeable
                val placeables = payload as Array<Placeable?>
                // Writes one slot past index, so an index of -1 fills slot 0; the array's length
                // must exceed index + 1.
                placeables[index + 1] = placeable
                Unit
            }
            2 -> {
                val owner = payload as FocusOwnerHolder
                owner.moveFocus(FocusDirection(index))
                Unit
            }
            else -> {
                p1 as MutableList<Any?>
                // Also reached by any kind outside 0 to 2 from the first constructor. It returns
                // addAll's Boolean, and index must lie within 0..size. For the list [a, b], index
                // 1 and items [x], the list becomes [a, x, b] and true is returned.
                p1.addAll(index, payload as Collection<*>)
            }
        }
    }
}
