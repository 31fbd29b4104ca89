/*
 * Function object that turns a popup row view into its generated binding.
 */
package app.popup

import android.view.View
import databinding.ItemPopupMenuBinding

object PopupMenuBinder: (View) -> ItemPopupMenuBinding {
    override fun invoke(p0: View): ItemPopupMenuBinding{
        return ItemPopupMenuBinding.bind(p0)
    }
}
