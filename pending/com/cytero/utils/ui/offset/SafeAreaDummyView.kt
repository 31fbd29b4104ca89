/*
 * A view that ignores every setVisibility call and, once attached to a window, builds a
 * FeedViewModel from itself and passes it to AppUtils.launchInViewScope.
 */
package com.cytero.utils.ui.offset

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.chat.proto.AppUtils
import fenrino.FeedViewModel

class SafeAreaDummyView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * The empty body means calls to setVisibility have no effect on this view.
     */
    override fun setVisibility(visibility: Int) {
        // do nothing
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutFrequencyRepository = FeedViewModel(this, null)
        AppUtils.launchInViewScope(this, layoutFrequencyRepository)
    }
}
