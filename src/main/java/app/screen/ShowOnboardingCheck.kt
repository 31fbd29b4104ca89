/*
 * The interactor runs at most once while the header is visible. The flag is set first, so repeat
 * calls return early.
 */
package app.screen

internal suspend fun ChatViewModel.showOnboardingCheck() {
        if (pendingResetFlow.value || !headerState.value.isVisible()) return
        pendingResetFlow.value = true
        onChatResetBalloonShownInteractor.invoke()
    }
