package app.di4

import app.profile3.ProfileEntity
import app.profile4.Gender
import app.startup.AppCoroutineScope
import kotlinx.coroutines.launch

class CacheLauncher(
    private val cacheInteractor: ProfilesUseCase,
    private val appCoroutineScope: AppCoroutineScope
) {

    /**
     * Returns at once. The insert runs later on the app scope, so it outlives the caller, and its
     * failures never reach the caller.
     */
    fun enqueueCacheSave(
        userId: Long,
        fullName: String,
        aboutMe: String?,
        avatar: String?,
        greeting: String?,
        isPublic: Boolean,
        type: Gender?,
    ) {
        appCoroutineScope.launch {
            // The greeting argument is stored in the entity's persona field.
            cacheInteractor.repository.database.profileDao().insert(
                ProfileEntity(
                    userId = userId,
                    fullName = fullName,
                    isPublic = isPublic,
                    aboutMe = aboutMe,
                    avatar = avatar,
                    persona = greeting,
                    type = type
                )
            )
        }
    }
}
