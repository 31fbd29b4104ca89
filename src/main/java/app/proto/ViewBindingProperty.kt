package app.proto

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * The binding of the fragment's current view, made by [bind] (handed the fragment) on the first
 * read after each new view and kept while that view lives.
 */
fun <T> UiComposables.viewBindingProperty(fragment: Fragment, bind: (Any?) -> Any?): ReadOnlyProperty<Fragment, T> {
    var view: View? = null
    var binding: Any? = null
    return ReadOnlyProperty { owner, _ ->
        val current = owner.requireView()
        if (current !== view) {
            binding = bind(owner)
            view = current
        }
        @Suppress("UNCHECKED_CAST")
        binding as T
    }
}
