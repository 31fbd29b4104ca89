/*
 * Adds a centred ProgressBar as a child at construction, and each setViewState call shows either
 * it or every other child; the others turn INVISIBLE rather than GONE, so they keep their layout
 * space.
 */
package app.info.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A container that shows its content, or a progress indicator in its place while loading.
 */
class StatusContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Loading is a class, so each use is a new instance; setViewState checks only its type.
     */
    sealed class ViewState {
        class Loading : ViewState()
        object Content : ViewState()
    }

    val progress = ProgressBar(context).apply { visibility = View.GONE }

    var viewState: ViewState = ViewState.Content
        private set

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setViewState(state: ViewState) {
        viewState = state
        val loading = state is ViewState.Loading
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child added after the last call keeps its own visibility until setViewState runs
            // again.
            if (child !== progress) child.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        }
    }
}
