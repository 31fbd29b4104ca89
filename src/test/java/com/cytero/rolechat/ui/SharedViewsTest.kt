package com.cytero.rolechat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.cytero.rolechat.common.moods.FriendImageView
import com.cytero.rolechat.common.progress_bar.SmallProgressTextView
import com.cytero.rolechat.common.toolbar.ToolbarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class SharedViewsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun sharedViewsInflateUnderTheAppThemeAndShowTheirState() {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)

        // Friend avatar: the initial of the name, and the online dot with its cut-out.
        val friend = FriendImageView(activity, null)
        root.addView(friend)
        friend.bindFriend("Mira", null)
        friend.setOnlineIndicatorVisibility(true)
        assertEquals("M", friend.findViewById<TextView>(R.id.username).text.toString())
        assertEquals(View.VISIBLE, friend.findViewById<View>(R.id.onlineIndicator).visibility)
        friend.setOnlineIndicatorVisibility(false)
        assertEquals(View.GONE, friend.findViewById<View>(R.id.onlineIndicator).visibility)

        // Toolbar: gem count shows and hides its container, expanding fades the title in.
        val toolbar = ToolbarView(activity, null)
        root.addView(toolbar)
        toolbar.setGemCount(42, true)
        assertEquals("42", toolbar.findViewById<TextView>(R.id.gemCountText).text.toString())
        assertEquals(View.VISIBLE, toolbar.gemsContainer.visibility)
        toolbar.setGemCount(42, false)
        assertEquals(View.GONE, toolbar.gemsContainer.visibility)
        toolbar.setTitle("Aria")
        toolbar.animateExpanded(true)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1f, toolbar.title.alpha, 0.001f)

        // Connecting text beside the dots.
        val progress = SmallProgressTextView(activity, null)
        root.addView(progress)
        assertEquals(activity.getString(R.string.common_connecting), progress.findViewById<TextView>(R.id.progressTextView).text.toString())
    }
}
