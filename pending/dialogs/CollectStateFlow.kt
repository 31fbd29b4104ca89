package dialogs

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CacheMyMessageInteractor.collectStateFlow(
    fragment: GenderDialogFragment
) {
    // Each new event cancels handling of the previous one.
    events.collectLatest { }
}
