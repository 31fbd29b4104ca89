package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.proto.UiComposables
import app.proto.viewBindingProperty
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's current view, made by [bind] on each read. */
fun <T> Fragment.fragmentViewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> bind(fragment.requireView()) }

/** Binds with [binder], which gets the fragment itself, on first access and keeps that binding while the view stays. */
fun <T : ViewBinding> Fragment.viewBinding(binder: (Fragment) -> T): ReadOnlyProperty<Fragment, T> =
    UiComposables.viewBindingProperty(this) { binder(it as Fragment) }
