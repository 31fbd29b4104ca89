/*
 * Checks that FocusScrollListener scrolls a ScrollView so that a newly focused field ends at least
 * the given offset above the visible bottom, and leaves the view still when the field already
 * fits. The 500 px viewport holds a 1600 px column: a field at 0–100, a 1000 px spacer, a field at
 * 1100–1200 and a 400 px spacer. Measure and layout are done by hand, so every position is known
 * before focus moves.
 */
package com.cytero.rolechat.ui

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import app.ui.FocusScrollListener
import com.cytero.rolechat.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class FocusScrollTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun focusingAFieldBelowTheFoldScrollsItAboveTheOffset() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val top = EditText(activity)
        val bottom = EditText(activity)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(top, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100))
            // This spacer pushes the lower field well below the 500 px fold.
            addView(View(activity), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1000))
            addView(bottom, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100))
            // The trailing spacer lets the view scroll up to 1600 - 500 = 1100, which is more than
            // the 820 the lower field needs.
            addView(View(activity), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400))
        }
        // The scroll view's own jump to a focused child is immediate, so only the listener animates.
        val scrollView = ScrollView(activity).apply { addView(content); isSmoothScrollingEnabled = false }
        activity.setContentView(scrollView)
        // Exact specs fix the viewport at 400 × 500, so the scroll arithmetic below does not
        // depend on any screen size.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        scrollView.layout(0, 0, 400, 500)
        // 120 is the offset in pixels that a focused field must keep above the visible bottom.
        val listener = FocusScrollListener(120, Rect(), scrollView)

        // A field that is already visible with room to spare does not move the list.
        top.requestFocus()
        // The listener is invoked directly, because it is not registered on the view tree here.
        listener.onGlobalFocusChanged(null, top)
        // The top field ends at 100, and 100 + 120 = 220 fits inside 500, so scrollY must stay 0.
        ShadowLooper.idleMainLooper()
        assertEquals(0, scrollView.scrollY)

        // The lower field (bottom at 1200) ends at least 120 px above the visible bottom: 1200 + 120 - 500.
        bottom.requestFocus()
        listener.onGlobalFocusChanged(top, bottom)
        // Advancing the main looper a full second lets any posted scroll animation play out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // computeScroll applies whatever position the scroller still holds, so scrollY reflects
        // the end of the animation.
        scrollView.computeScroll()
        // The check is at least rather than equal, since the ScrollView's own focus jump may
        // already have gone further.
        assertTrue("scrollY ${scrollView.scrollY}", scrollView.scrollY >= 820)
    }
}
