package app.navigation

import android.os.Handler
import android.os.Looper
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * Holds the router's commands until a navigator is attached, then applies them in order on the
 * main thread.
 */
class CommandBuffer : NavigatorHolder {
    private var navigator: Navigator? = null
    private val pending = mutableListOf<Array<out NavCommand>>()
    private val handler = Handler(Looper.getMainLooper())

    fun dispatch(vararg commands: NavCommand) {
        handler.post { navigator?.applyCommands(commands) ?: pending.add(commands) }
    }

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        pending.forEach { navigator.applyCommands(it) }
        pending.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }
}
