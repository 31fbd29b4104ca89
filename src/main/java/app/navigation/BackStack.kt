package app.navigation

import androidx.fragment.app.FragmentManager

/**
 * The activity's fragment back stack as the router built it: [tags] are the screen keys, the top
 * screen first. The root screen is not in the list.
 */
class BackStack(val fragmentManager: FragmentManager) {
    val tags: List<String>
        get() = (fragmentManager.backStackEntryCount - 1 downTo 0).mapNotNull { fragmentManager.getBackStackEntryAt(it).name }
}
