package config

import app.storage.Storage
import com.cytero.features.fcm.AppMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the push [token] the messaging service was handed in its token storage. */
class SaveTokenCoroutine(
    private val service: AppMessagingService,
    private val token: String,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (service.tokenStorage as Storage<String>).write(token)
    }
}
