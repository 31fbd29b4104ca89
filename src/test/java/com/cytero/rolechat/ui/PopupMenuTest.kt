/*
 * Shows a popup menu through SharedUi.showPopupMenu, anchored to a button, and checks how each
 * PopupMenuItem renders in its RecyclerView. It also checks that tapping a row hands that item's
 * first constructor value to the callback. The list is measured and laid out by hand so that its
 * rows are bound and can be read back as PopupMenuViewHolders.
 */
package com.cytero.rolechat.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.popup.PopupDirection
import app.popup.PopupMenuItem
import app.popup.PopupMenuViewHolder
import app.ui.common.SharedUi
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class PopupMenuTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun dotsMenuShowsItsItemsAndHandsOnTheTappedPayload() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dots = Button(activity)
        // The anchor is attached, and the looper idled, so it has a laid-out position before the
        // popup is anchored to it.
        activity.setContentView(FrameLayout(activity).apply { addView(dots, 100, 100) })
        ShadowLooper.idleMainLooper()
        val chosen = mutableListOf<Any?>()

        // Each item's first value is the payload passed back, the second the title; the fourth
        // turns the highlight icon on, and the fifth is an optional colour resource for the title.
        val popup = SharedUi.showPopupMenu(
            listOf(
                PopupMenuItem("EDIT", "Edit profile", null, false, null),
                PopupMenuItem("REPORT", "Report", null, true, R.color.ui_online_indicator),
            ),
            activity.layoutInflater, dots, { chosen += it }, PopupDirection.DOWN_LEFT,
        )
        assertTrue(popup.isShowing)

        val list = popup.contentView as RecyclerView
        // Width is fixed at 400; AT_MOST 800 lets the list take only the height its two rows need,
        // so both get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 400, list.measuredHeight)
        // Rows are bound in the order the items were given, so child 0 is EDIT and child 1 is
        // REPORT.
        assertEquals(2, list.childCount)
        val edit = list.getChildViewHolder(list.getChildAt(0)) as PopupMenuViewHolder
        val report = list.getChildViewHolder(list.getChildAt(1)) as PopupMenuViewHolder
        assertEquals("Edit profile", edit.viewBinding.title.text.toString())
        // Only a highlighted item shows its highlight icon; the others keep its space.
        assertEquals(View.INVISIBLE, edit.viewBinding.highlightIcon.visibility)
        assertEquals(View.VISIBLE, report.viewBinding.highlightIcon.visibility)
        // A colour resource tints the title.
        assertEquals(activity.getColor(R.color.ui_online_indicator), report.viewBinding.title.currentTextColor)

        report.itemView.performClick()
        edit.itemView.performClick()
        // Tapping REPORT and then EDIT records the payloads in tap order, one callback per tap.
        assertEquals(listOf<Any?>("REPORT", "EDIT"), chosen)
    }
}
