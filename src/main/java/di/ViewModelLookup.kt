package di

import androidx.fragment.app.Fragment
import app.chat.actions.ChatActionsViewModel
import app.quavevex.GoalsDialogViewModel

/**
 * The chat menu's view model of [kind] that [fragment] keeps, made by Koin's definition with the
 * parameters [parameters] gives (chat.menu.ArgumentLookup, app.chatsettings.ArgumentReader): 3 the chat settings
 * sheet's, 24 the goal's (the goals sheet's
 * view model), 26 the gifts, actions and emotions' (the gift sheet's).
 */
class ViewModelLookup(
    private val fragment: Fragment,
    private val parameters: () -> Any?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val clazz = when (kind) {
            3 -> app.chatsettings.ChatSettingsViewModel::class
            24 -> GoalsDialogViewModel::class
            26 -> ChatActionsViewModel::class
            else -> throw UnsupportedOperationException("ViewModelLookup kind $kind")
        }
        return I4.h_2.V(fragment, clazz, parameters)
    }
}
