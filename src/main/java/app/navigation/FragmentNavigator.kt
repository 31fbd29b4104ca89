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
 * Forward adds to the back stack, Replace swaps the top, BackTo(null) returns to the root, BackTo a screen
 * returns to it (or starts again from it when it isn't in the stack), and the marker command goes back one
 * step (finishing the activity at the root).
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

    /** BackTo a screen that isn't in the stack starts again from it: the stack goes back to its root, which the screen replaces. */
    override fun backToUnexisting(screen: com.github.terrakok.cicerone.Screen) {
        backTo(com.github.terrakok.cicerone.BackTo(null))
        replace(com.github.terrakok.cicerone.Replace(screen))
    }

    private fun toLibraryScreen(screen: Screen): com.github.terrakok.cicerone.Screen = when (screen) {
        is ScreenRoute -> FragmentScreen(screen.screenKey()) { screen.appExecutor.createFragment(screen.args) }
        is IntentScreen -> ActivityScreen(screen.screenKey(), screen.options) { screen.createIntent(it) }
        else -> screen
    }
}
