package app.callback

import android.view.View

/** A binding that handles the clicks of its views by their source ids. */
interface ClickHandler {
    fun onClick(sourceId: Int, view: View?)
}
