/*
 * Wraps a FragmentTab as a router Screen keyed by its id, with a fresh empty Bundle for arguments.
 */
package navigation2

import android.os.Bundle
import app.model2.FragmentTab
import app.navigation.Screen

class ScreenRoute(appScreen: FragmentTab) : Screen {
    val appExecutor: FragmentTab = appScreen
    val args: Bundle = Bundle()
    override fun screenKey(): String = appExecutor.id
}
