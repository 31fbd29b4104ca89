/*
 * Passes the fragment, the STARTED state and an ObserveChatStateCoroutine for that fragment to
 * androidx.lifecycle.s0_2.n.
 */
package app.chat4

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

internal class StartedStateCoroutine(private val screen: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        androidx.lifecycle.s0_2.n(screen, Lifecycle.State.STARTED, ObserveChatStateCoroutine(screen))
    }
}
