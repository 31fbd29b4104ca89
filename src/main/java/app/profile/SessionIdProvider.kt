/*
 * Builds a session id by appending a random unsigned 32-bit number from SecureRandom to the
 * current profile's user id; for example, user 42 and 7 give "427".
 */
package app.profile

import app.di.ProfileRepository
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom
import kotlin.random.nextUInt

class SessionIdProvider(
    val profilesRepository: ProfileRepository
) {
    val idGenerator: Random = SecureRandom().asKotlinRandom()

    suspend fun loadSessionId(): String {
        val profile = profilesRepository.fetchCurrentProfile(false)
        val sessionId = idGenerator.nextUInt()
        val sessionValue = profile.userId.toString() + sessionId.toString()

        return sessionValue
    }
}
