package com.cytero.rolechat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.PopupMenuAdapter
import app.popup.PopupMenuItem
import app.popup.PopupMenuViewHolder
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupMenuTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun menuShowsItemsAndReportsTheTappedOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val clicked = mutableListOf<Any?>()
        val adapter = PopupMenuAdapter { clicked += it.payload }
        adapter.items = listOf(
            PopupMenuItem("edit", "Edit profile", null, false, null),
            PopupMenuItem("logout", "Log out", null, true, R.color.ui_online_indicator),
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 400, 800) })
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)

        assertEquals(2, list.childCount)
        val first = list.getChildViewHolder(list.getChildAt(0)) as PopupMenuViewHolder
        val second = list.getChildViewHolder(list.getChildAt(1)) as PopupMenuViewHolder
        assertEquals("Edit profile", first.viewBinding.title.text.toString())
        // Only a highlighted item shows its highlight icon; the others keep its space.
        assertEquals(View.INVISIBLE, first.viewBinding.highlightIcon.visibility)
        assertEquals(View.VISIBLE, second.viewBinding.highlightIcon.visibility)
        // A colour resource tints the title.
        assertEquals(activity.getColor(R.color.ui_online_indicator), (second.viewBinding.title as TextView).currentTextColor)

        second.itemView.performClick()
        first.itemView.performClick()
        assertEquals(listOf<Any?>("logout", "edit"), clicked)
    }
}
