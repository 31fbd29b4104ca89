package app.content

import android.view.ViewGroup

/** A screen that holds its content in a root container. */
interface ContentHost {
    fun rootContainer(): ViewGroup
}
