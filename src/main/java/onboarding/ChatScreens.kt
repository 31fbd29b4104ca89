package onboarding

import androidx.compose.runtime.Composer
import app.chatsettings.ChatSettingsScreen
import app.chatsettings.ChatSettingsViewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's Koin, as the onboarding screens look up their scopes and view models in it, and the chat settings screen. */
object ChatScreens {
    /** Where the open scopes are found by id (`getScope`). */
    @JvmStatic
    fun scopeRegistry(): Koin = GlobalContext.get()

    /** The chat settings sheet's content (ChatSettingsFragment, with the redesign off). */
    @JvmStatic
    fun showSettingsScreen(viewModel: ChatSettingsViewModel, composer: Composer, changed: Int) {
        ui.compose.ComposeUtils.compose(composer, changed) { ChatSettingsScreen(viewModel) }
    }
}
