package chat.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.quavevex.GoalsDialogViewModel

/**
 * Collect goal dialog side effects only while created or better.
 */
internal suspend fun ChatMenuFragment.createdStateCoroutine(dialogViewModel: GoalsDialogViewModel) {
    // Unlike chat events, these side effects keep being collected while stopped, until the
    // lifecycle falls below CREATED.
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
        sideEffectCollector(dialogViewModel)
    }
}
