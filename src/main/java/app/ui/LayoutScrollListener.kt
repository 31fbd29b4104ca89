package app.ui

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.ScrollView
import util.DbUtil

// Scrolls to the focused child, keeping the offset, after each layout pass.
class LayoutScrollListener(
    private val offset: Int,
    private val rect: Rect,
    private val scrollView: ScrollView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Called on every global layout pass, so this repeats after each relayout, not only once.
        DbUtil.scrollToFocused(offset,rect,scrollView)
    }
}
