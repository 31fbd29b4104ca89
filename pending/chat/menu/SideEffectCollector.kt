package chat.menu

import app.quavevex.GoalsDialogViewModel

/**
 * Collect goal dialog side effects for this chat menu screen.
 */
internal suspend fun ChatMenuFragment.sideEffectCollector(dialogViewModel: GoalsDialogViewModel) {
    // Each side effect is handled in order, one at a time, by the fragment.
    dialogViewModel.sideEffects.collect { args -> chatMenuSideEffectHandler(args) }
}
