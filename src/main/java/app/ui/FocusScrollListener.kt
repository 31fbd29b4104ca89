package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import util.DbUtil

// Scrolls to the focused child, keeping the offset, whenever focus moves.
class FocusScrollListener(
    private val offset: Int,
    private val rect: Rect,
    private val scrollView: ScrollView
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(
        oldFocus: View?,
        newFocus: View?
    ) {
        // Both old and new focus are ignored; only the fixed offset, rect and scroll view are
        // passed on.
        DbUtil.scrollToFocused(offset,rect,scrollView)
    }
}
