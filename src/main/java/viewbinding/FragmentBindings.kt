package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.proto.UiComposables
import app.proto.viewBindingProperty
import kotlin.properties.ReadOnlyProperty

/** Binds the fragment's current view with [binder] on first access and keeps that binding while the view stays. */
fun <T : ViewBinding> Fragment.viewBinding(binder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    UiComposables.viewBindingProperty(this) { binder((it as Fragment).requireView()) }
