package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.chat.databinding.ChatItemBinding
import app.chat.databinding.ChatItemGuidelinesBinding
import com.cytero.rolechat.R

/**
 * Inflates a chat row's host layout (a merge of its top-level views) into the row and builds the
 * binding that the data-binding mapper gives that layout: the sent host's and the received host's.
 */
object HostBindingInflater {
    /** The default binding component: these bindings use none. */
    val instance: DataBindingComponent? = null

    fun inflate(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup,
        attachToParent: Boolean,
        bindingComponent: DataBindingComponent?,
    ): ViewDataBinding {
        val first = parent.childCount
        inflater.inflate(layoutId, parent, true)
        val roots = Array<View>(parent.childCount - first) { parent.getChildAt(first + it) }
        return if (layoutId == R.layout.chat_item_sent_host_layout) {
            ChatItemGuidelinesBinding(bindingComponent, roots)
        } else {
            ChatItemBinding(bindingComponent, roots)
        }
    }
}
