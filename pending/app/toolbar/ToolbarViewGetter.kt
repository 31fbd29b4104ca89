/*
 * Maps a fixed index to one child view of the toolbar's binding, as a function object that can be
 * called later to fetch that view.
 */
package app.toolbar

import android.view.View
import com.cytero.rolechat.common.toolbar.ToolbarView

// Returns the toolbar child view selected by index.
class ToolbarViewGetter(private val toolbar: ToolbarView, private val index: Int) : () -> View? {
    override fun invoke(): View? = when (index) {
        0 -> toolbar.binding.toolbarImageAvatar
        1 -> toolbar.binding.toolbarBackButton
        2 -> toolbar.binding.toolbarCloseButton
        3 -> toolbar.binding.toolbarGalleryButton
        4 -> toolbar.binding.toolbarImage
        // Indices 0 to 5 select specific views, and any other value, including negative numbers,
        // falls through to the title text view.
        5 -> toolbar.binding.toolbarSubtitleTextView
        else -> toolbar.binding.toolbarTitleTextView
    }
}
