package app.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list holder's view binding, bound to its item view on first use. */
fun <T> RecyclerView.ViewHolder.viewBinding(bind: (View) -> T): Lazy<T> = lazy { bind(itemView) }
