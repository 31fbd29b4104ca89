package app.analytics

import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Small shared helpers that screens, bindings and drawers call under this one name: points for
 * drawing, a binding's text setter and the Koin view-model lookup.
 */
object AvatarScreenUtils {
    /** Whether a view model owns Stripe analytics' local session; its closer releases it. */
    @JvmStatic
    var isSessionActive: Boolean = false

    /** The point ([x], [y]). */
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** Sets [text] on [view] unless the view already shows the same characters. */
    @JvmStatic
    fun setTextIfChanged(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /** The view model of [clazz] that [owner] keeps, made by Koin's definitions on first request. */
    @JvmStatic
    fun getViewModel(owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, qualifier: Qualifier?): ViewModel =
        di.getViewModelFromOwner(owner, clazz, qualifier)

    /** The same as [getViewModel]. */
    @JvmStatic
    fun getViewModelFromOwner(owner: ViewModelStoreOwner, clazz: KClass<out ViewModel>, qualifier: Qualifier?): ViewModel =
        di.getViewModelFromOwner(owner, clazz, qualifier)
}
