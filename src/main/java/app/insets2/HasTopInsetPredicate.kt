/*
 * Returns true when a Rect's top value is non-zero, including negative values.
 */
package app.insets2

import android.graphics.Rect

object HasTopInsetPredicate : (Rect) -> Boolean {

    override fun invoke(p1: Rect): Boolean {
        return p1.top != 0
    }
}
