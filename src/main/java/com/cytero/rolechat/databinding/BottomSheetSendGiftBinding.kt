/*
 * Wraps an inflated bottom_sheet_send_gift whose root must be a ComposeView; the private
 * constructor leaves inflate as the only way to build one.
 */
package com.cytero.rolechat.databinding

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.cytero.rolechat.R

/** The binding of bottom_sheet_send_gift: one ComposeView that draws the gift sheet. */
class BottomSheetSendGiftBinding private constructor(private val rootView: ComposeView) : ViewBinding {
    override fun getRoot(): ComposeView = rootView

    companion object {
        /**
         * Inflates with no parent, so the caller attaches the root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BottomSheetSendGiftBinding =
            BottomSheetSendGiftBinding(inflater.inflate(R.layout.bottom_sheet_send_gift, null, false) as ComposeView)
    }
}
