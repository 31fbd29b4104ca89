/*
 * Wraps a row view in an ItemInfoBinding, passing null as the first constructor argument.
 */
package app.info.ui

import android.view.View
import app.binding2.TwoLineItemBinding as ItemInfoBinding

object ItemInfoBinder : (View) -> ItemInfoBinding {  // Binder
    override fun invoke(view: View): ItemInfoBinding {
        return ItemInfoBinding(null, view)
    }
}
