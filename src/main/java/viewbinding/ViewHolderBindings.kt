package viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the holder's item view with [binder] on first access and keeps that binding. */
fun <T : ViewBinding> RecyclerView.ViewHolder.viewBinding(binder: (android.view.View) -> T): ReadOnlyProperty<RecyclerView.ViewHolder, T> =
    object : ReadOnlyProperty<RecyclerView.ViewHolder, T> {
        private var binding: T? = null
        override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T =
            binding ?: binder(thisRef.itemView).also { binding = it }
    }
