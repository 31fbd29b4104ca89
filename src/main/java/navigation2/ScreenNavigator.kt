/*
 * Turns screen requests into router commands. Each destination is resolved to a FragmentTab
 * through the registry, wrapped in a ScreenRoute and sent to the router, mostly after a navigation
 * or open message is logged. Every back-style method ends in resetToRoot. The replace methods pair
 * a clear with a forward or replace the whole stack, and intents bypass the registry. backStack
 * and currentScreenId are plain public fields.
 */
package navigation2

import android.content.Context
import app.errors.NavigateBackMessage
import app.errors.ScreenOpenMessage
import app.events.EventListener
import app.model.screen.ScreenSourceBase
import app.model2.FragmentTab
import app.navigation.BackStack
import app.navigation.BackToCommand
import app.navigation.EmptyImageCallback
import app.navigation.NavCommand
import app.navigation.Router
import androidx.room.RoomDatabase.Callback as DatabaseCallback
import navigation.IntentFactory
import navigation.ScreenRegistry
import screens.IntentScreen

class ScreenNavigator(context: Context, router: Router, screenMapper: ScreenRegistry, logger: EventListener) {
    private var listener: DatabaseCallback? = null
    private val appExecutor: Router = router
    private val logger: EventListener = logger
    private val screenMapper: ScreenRegistry = screenMapper
    private var pendingScreen: String? = null

    /** The back stack of the activity that shows the screens, while it exists. */
    var backStack: BackStack? = null

    /** The screen id of Home's selected tab. */
    var currentScreenId: String? = null

    /**
     * Returns currentScreenId, read again on each access.
     */
    val homeTag: String? get() = currentScreenId

    /**
     * Logs a back message with no screen id, then dispatches a single EmptyImageCallback command.
     */
    fun resetToRoot() {
        this.logger.log(NavigateBackMessage(null))
        this.appExecutor.dispatch(*arrayOf<NavCommand>(EmptyImageCallback()))
    }

    /**
     * Logs the resolved id, then asks the router to go back to that screen's route.
     */
    fun navigateTo(destination: ScreenSourceBase) {
        val appRouterCommand: FragmentTab = this.screenMapper.resolve(destination)
        this.logger.log(NavigateBackMessage(appRouterCommand.id))
        this.appExecutor.dispatch(BackToCommand(wrapScreen(appRouterCommand)))
    }

    /**
     * Dispatches BackToCommand(null) before forwarding, so the new screen is pushed after that
     * command. Unlike the other openers, it logs nothing.
     */
    fun replaceScreen(screen: ScreenSourceBase) {
        this.appExecutor.dispatch(BackToCommand(null))
        this.appExecutor.forward(wrapScreen(this.screenMapper.resolve(screen)))
    }

    fun goForward(screen: Any) {
        val appRouterCommand: FragmentTab = this.screenMapper.resolve(screen)
        this.logger.log(ScreenOpenMessage(appRouterCommand.id))
        this.appExecutor.forward(this.wrapScreen(appRouterCommand))
    }

    /**
     * Nothing is resolved or logged here. The intent is built later, through the createIntent
     * reference.
     */
    fun openExternal(externalScreen: IntentFactory) {
        this.appExecutor.forward(IntentScreen(null, externalScreen::createIntent, null))
    }

    fun replaceStack(screen: ScreenSourceBase) {
        val appRouterCommand: FragmentTab = this.screenMapper.resolve(screen)
        this.logger.log(ScreenOpenMessage(appRouterCommand.id))
        this.appExecutor.replaceStack(this.wrapScreen(appRouterCommand))
    }

    /** Opens [screen] on top of the current one. */
    fun navigate(screen: Any) = goForward(screen)

    /** Opens a destination, a screen outside the app, or an intent's activity on top. */
    fun open(screen: Any) = when (screen) {
        is IntentFactory -> openExternal(screen)
        is IntentScreen -> this.appExecutor.forward(screen)
        else -> goForward(screen)
    }

    /** Goes back one screen; at the root this leaves the app. */
    fun back() = resetToRoot()

    fun close() = resetToRoot()

    fun exit() = resetToRoot()

    fun goBack() = resetToRoot()

    fun replace(screen: ScreenSourceBase) = replaceScreen(screen)

    fun replaceAll(screen: ScreenSourceBase) = replaceStack(screen)

    /**
     * The check fails only for null, throwing IllegalStateException, because any non-null argument
     * is already a FragmentTab.
     */
    private fun wrapScreen(screen: FragmentTab?): ScreenRoute {
        check(screen is FragmentTab) { "Unsupported screen type" }
        return ScreenRoute(screen)
    }
}
