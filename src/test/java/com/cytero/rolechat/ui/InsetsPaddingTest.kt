/*
 * Checks that applyInsetsPadding adds system-bar and keyboard insets to the padding the view
 * started with, recomputing from that base on each dispatch, and that it hands the applied insets
 * to its callback. The insets are built by hand and dispatched straight to the view.
 */
package com.cytero.rolechat.ui

import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.applyInsetsPadding
import com.cytero.rolechat.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class InsetsPaddingTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun insetsAreAddedToTheOriginalPaddingEachTime() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Left, top, right, bottom = 10, 20, 30, 40 is the base every dispatch adds to.
        val view = FrameLayout(activity).apply { setPadding(10, 20, 30, 40) }
        activity.setContentView(view)
        var reported: android.graphics.Rect? = null
        // The callback keeps the latest Rect it is given, so the test can read it after dispatch.
        view.applyInsetsPadding { reported = it }

        fun dispatch(top: Int, bottom: Int, ime: Int) {
            val insets = WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, top, 0, bottom))
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, ime))
                .build()
            // Dispatching directly to the view runs its insets listener without needing a real
            // window.
            ViewCompat.dispatchApplyWindowInsets(view, insets)
        }

        dispatch(top = 50, bottom = 60, ime = 0)
        // Top is 20 + 50 = 70 and bottom is 40 + 60 = 100; left and right stay put because no side
        // insets are set.
        assertEquals(listOf(10, 70, 30, 100), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // A second dispatch starts again from the original padding instead of compounding.
        dispatch(top = 50, bottom = 60, ime = 300)
        assertEquals(20 + 50, view.paddingTop)
        // The bottom uses the 300 px keyboard alone, not 60 + 300, so the larger keyboard inset
        // takes the place of the bar's.
        assertEquals(40 + 300, view.paddingBottom)
        // The reported bottom is the keyboard height that was applied.
        assertEquals(300, reported?.bottom)
    }
}
