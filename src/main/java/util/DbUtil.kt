package util

import android.graphics.Rect
import android.widget.ScrollView

object DbUtil {

    /**
     * Scrolls [scrollView] until its focused descendant ends at least [offset] pixels above the
     * visible bottom. [rect] is reused for the focused view's bounds. Nothing happens without focus.
     */
    @JvmStatic
    fun scrollToFocused(offset: Int, rect: Rect, scrollView: ScrollView) {
        val focused = scrollView.findFocus() ?: return
        focused.getDrawingRect(rect)
        scrollView.offsetDescendantRectToMyCoords(focused, rect)
        val visibleBottom = scrollView.scrollY + scrollView.height - scrollView.paddingBottom
        val overflow = rect.bottom + offset - visibleBottom
        if (overflow > 0) {
            scrollView.smoothScrollBy(0, overflow)
        }
    }
}
