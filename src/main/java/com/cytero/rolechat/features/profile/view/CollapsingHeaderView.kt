/*
 * A NestedScrollView that lays its content out at full height and reports how far a header can
 * scroll before it collapses. onMeasure records the overflow, which is the content height beyond
 * the available height. getScrollRange picks a range by scrollMode: the view height less the tab
 * row and toolbar, the overflow, or zero. setToolbarHeight sizes the placeholder and stores the
 * height that getScrollRange and isUserNameCollapsed subtract.
 */
package com.cytero.rolechat.features.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import com.cytero.rolechat.R
import header.ScrollMode

class CollapsingHeaderView(context: Context, attributeSet: AttributeSet?) : NestedScrollView(context, attributeSet) {

    private var toolbarHeight = 0
    private var overflowHeight = 0
    var scrollMode = ScrollMode.DISABLED

    private val contentView: LinearLayout by lazy { findViewById(R.id.collapsing_header_content_group) }
    private val toolbarPlaceholder: Space by lazy { findViewById(R.id.collapsing_header_toolbar_placeholder) }
    private val userNameContainer: View by lazy { findViewById(R.id.profile__user_name_layout_container) }

    fun getScrollRange(): Int = when (scrollMode) {
        // For example, height 1200, a 100 px TabLayout and a 150 px toolbar give 950. With no
        // TabLayout, only the toolbar is taken off.
        ScrollMode.CUSTOM -> height - (contentView.children.firstOrNull { it is TabLayout }?.height ?: 0) - toolbarHeight
        ScrollMode.SCROLL_MATCH_VIEW_BOTTOM -> overflowHeight
        ScrollMode.DISABLED -> 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentView = getChildAt(0)

        val contentHeight = contentView?.measuredHeight ?: 0
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Content of 1500 in 1000 available gives 500. Content of 800 gives 0.
        overflowHeight = (contentHeight - availableHeight).coerceAtLeast(0)

        // EXACTLY at the content's height makes this view as tall as its content instead of
        // clipping it to the parent's limit.
        val fullHeightMeasureSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, fullHeightMeasureSpec)
        // Content that changed its height in this pass is measured again at its new height, so the header
        // doesn't stay cut to the height its content had before (a loaded name, avatar or tab page).
        if (contentView != null && contentView.measuredHeight != contentHeight) onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * An unchanged height returns at once, which avoids a layout pass and a redraw.
     */
    fun setToolbarHeight(height: Int): Unit = when (toolbarHeight) {
        height -> Unit
        else -> {
            toolbarPlaceholder.updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
            toolbarHeight = height
            invalidate()
        }
    }

    fun isUserNameCollapsed(): Boolean {
        // Example: top 0, name container top 300 and scrollY 200 give 100. That is at most a
        // toolbar of 150, so the result is true.
        return top + userNameContainer.top - scrollY <= toolbarHeight
    }
}
