package app.push

import config.FcmTokenHolder
import kotlinx.coroutines.flow.Flow
import storage.Storage

/**
 * The push token, kept in [storage] (the storage the messaging service writes a new token to).
 * [observeToken] gives the stored token now and after each change, null while none is stored.
 */
class FcmTokenRepository(private val storage: Storage<String>) : FcmTokenHolder {
    override val tokenSource: FcmTokenRepository get() = this

    fun observeToken(): Flow<String?> = storage.observe()
}
