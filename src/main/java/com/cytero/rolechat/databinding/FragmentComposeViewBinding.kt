/*
 * Binds fragment_compose_view, whose root is the ComposeView itself; inflate inflates with no
 * parent and then hands the result to bind.
 */
package com.cytero.rolechat.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.cytero.rolechat.R

/** The binding of fragment_compose_view: one ComposeView that fills the screen. */
class FragmentComposeViewBinding private constructor(private val rootView: ComposeView) : ViewBinding {
    /**
     * View.findViewById also matches the view it is called on, so this is rootView when the root
     * carries that id.
     */
    val composeView: ComposeView = rootView.findViewById(R.id.composeView)

    override fun getRoot(): ComposeView = rootView

    companion object {
        /**
         * Throws ClassCastException unless the view is a ComposeView.
         */
        @JvmStatic
        fun bind(view: View): FragmentComposeViewBinding = FragmentComposeViewBinding(view as ComposeView)

        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): FragmentComposeViewBinding =
            bind(inflater.inflate(R.layout.fragment_compose_view, null, false))
    }
}
