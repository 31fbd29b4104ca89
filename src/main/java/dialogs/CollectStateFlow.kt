package dialogs

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CacheMyMessageInteractor.collectStateFlow(
    fragment: GenderDialogFragment
) {
    // Each new event cancels handling of the previous one; a saved gender closes the sheet.
    @Suppress("UNCHECKED_CAST")
    events.collectLatest(DismissDialogLambda(fragment, null) as suspend (Unit) -> Unit)
}
