/*
 * Saves a user's profile to the local database in the background, launched on the app coroutine
 * scope, so the caller returns before the insert runs.
 */
package app.di4

import app.profile3.ProfileEntity
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class CacheLauncher(
    private val cacheInteractor: ProfilesUseCase,
    private val appCoroutineScope: AppCoroutineScope
) {

    fun enqueueCacheSave(
        userId: Long,
        name: String,
        nick: String?,
        avatarFileId: String?,
        locales: List<String>?,
        isBot: Boolean,
        groupCallingToken: String?,
    ) {
        // The launched job is not returned, so callers cannot wait for or cancel the save.
        appCoroutineScope.launch {
            // The avatar file id is stored as avatarUrl, while miniAvatar and gender are written
            // as null.
            cacheInteractor.profilesRepository.database.profilesDao().insertProfiles(
                ProfileEntity(
                    profileId = userId,
                    name = name,
                    isBot = isBot,
                    nickname = nick,
                    avatarUrl = avatarFileId,
                    miniAvatar = null,
                    gender = null
                )
            )
        }
    }
}
