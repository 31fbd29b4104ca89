package steps

import app.analytics4.Screen
import app.session2.DrawContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import wizard.Session

/**
 * The onboarding host's navigator: it shows each step the wizard sets on the host's pager, and
 * keeps the step shown last so that a recreated host shows it again.
 */
class StepNavigator(wizardManager: Session, scope: CoroutineScope) {
    class StateHolder {
        val currentScreen = MutableStateFlow<Screen?>(null)
    }

    val stateHolder = StateHolder()

    /** The pager of the host's view, while it exists. */
    var host: DrawContext? = null

    init {
        scope.launch { wizardManager.steps.collect { showScreen(it) } }
    }

    fun showScreen(screen: Screen) {
        stateHolder.currentScreen.value = screen
        host?.show(screen)
    }
}
