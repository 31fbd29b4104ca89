package di

import androidx.fragment.app.Fragment
import app.chat.actions.ChatActionsViewModel
import app.quavevex.GoalsDialogViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder

/**
 * The chat menu's view model of [kind] that [fragment] keeps, made by Koin's definition with the
 * parameters [parameters] gives (chat.menu.ArgumentLookup): 24 the goal's (the goals sheet's
 * view model), 26 the gifts, actions and emotions' (the gift sheet's).
 */
class ViewModelLookup(
    private val fragment: Fragment,
    private val parameters: () -> Any?,
    private val kind: Int,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val clazz = when (kind) {
            24 -> GoalsDialogViewModel::class
            26 -> ChatActionsViewModel::class
            else -> throw UnsupportedOperationException("ViewModelLookup kind $kind")
        }
        return resolveViewModel(
            clazz, fragment.viewModelStore, null, fragment.defaultViewModelCreationExtras, null,
            GlobalContext.get().scopeRegistry.rootScope, { parameters() as ParametersHolder },
        )
    }
}
