package app.ui

import android.view.ViewGroup

/** A screen that draws its content in a compose container. */
interface ContentHost {
    val composeContainer: ViewGroup
}
