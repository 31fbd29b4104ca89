/*
 * Checks that the widgets module's binding mapper turns an inflated bottom-sheet root into a
 * DialogBindingImpl whose fields are that same root's views. It also checks that the mapper
 * resolves a layout tag string back to its layout id and refuses layouts and tags that are not its
 * own. A real MainActivity provides the layout inflater. Koin is stopped after each test so the
 * next test can start it again.
 */
package com.cytero.rolechat.ui

import android.view.View
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import dialogbinding.DialogBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun widgetsMapperBindsTheBottomSheetLayoutAndRejectsAForeignTag() {
        // Runs before the activity is built, because setup() takes the activity through onCreate
        // at once.
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mapper = com.cytero.widgets.DataBinderMapperImpl()
        val root = activity.layoutInflater.inflate(R.layout.view_simple_bottom_sheet, null)

        val binding = mapper.getDataBinder(null, root, R.layout.view_simple_bottom_sheet) as DialogBindingImpl
        assertSame(root.findViewById<View>(R.id.titleText), binding.titleText)
        assertSame(root.findViewById<View>(R.id.positiveButton), binding.positiveButton)
        assertSame(root.findViewById<View>(R.id.itemList), binding.itemList)
        // The binding stores itself on the root under the dataBinding id, so later lookups for
        // this root find the same instance.
        assertSame(binding, root.getTag(R.id.dataBinding))
        // Tags have the form "layout/<name>_0", and the mapper maps that key back to the resource
        // id.
        assertEquals(R.layout.view_simple_bottom_sheet, mapper.getLayoutId("layout/view_simple_bottom_sheet_0"))
        // A layout the module does not own gives no binding; a root with another layout's tag is refused.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_popup_menu))
        val foreign = activity.layoutInflater.inflate(R.layout.view_simple_bottom_sheet, null).apply { tag = "layout/other_0" }
        // runCatching keeps the throw so its type can be checked: a mismatched tag raises
        // IllegalArgumentException, whereas an unowned layout id just returns null.
        assertTrue(runCatching { mapper.getDataBinder(null, foreign, R.layout.view_simple_bottom_sheet) }.exceptionOrNull() is IllegalArgumentException)
    }
}
