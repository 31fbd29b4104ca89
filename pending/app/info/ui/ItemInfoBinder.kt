package app.info.ui

import android.view.View
import com.cytero.rolechat.features.info.databinding.ItemInfoBinding

object ItemInfoBinder : (View) -> ItemInfoBinding {  // Binder
    /**
     * Only binds a view already inflated from item_info; inflates nothing.
     */
    override fun invoke(view: View): ItemInfoBinding {
        return ItemInfoBinding.bind(view)
    }
}
