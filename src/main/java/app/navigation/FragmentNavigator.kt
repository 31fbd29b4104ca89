package app.navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation2.ScreenRoute

/**
 * Applies the router's commands to the activity's fragment container through cicerone's navigator:
 * Forward adds to the back stack, Replace swaps the top, BackTo(null) returns to the root, and the
 * marker command goes back one step (finishing the activity at the root).
 */
class FragmentNavigator(activity: FragmentActivity, containerId: Int) : AppNavigator(activity, containerId) {

    override fun applyCommand(command: Command) {
        super.applyCommand(
            when (command) {
                is Forward -> com.github.terrakok.cicerone.Forward(toLibraryScreen(command.screen))
                is Replace -> com.github.terrakok.cicerone.Replace(toLibraryScreen(command.screen))
                is BackTo -> com.github.terrakok.cicerone.BackTo(command.screen?.let(::toLibraryScreen))
                is EmptyImageCallback -> Back()
                else -> command
            }
        )
    }

    private fun toLibraryScreen(screen: Screen): com.github.terrakok.cicerone.Screen = when (screen) {
        is ScreenRoute -> FragmentScreen(screen.screenKey()) { screen.appExecutor.createFragment(screen.args) }
        is IntentScreen -> ActivityScreen(screen.screenKey(), screen.options) { screen.createIntent(it) }
        else -> screen
    }
}
