package app.di4

import app.profile4.ProfileIdsWithGeneratedImages
import app.storage.Storage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether an image was already generated on a profile: the ids of the profiles with generated
 * images are kept in their storage.
 */
class GetProfileImageGenerationLimitReachedFlowInteractor(
    private val profileIdsStorage: Storage<ProfileIdsWithGeneratedImages>,
) {
    operator fun invoke(profileId: Long): Flow<Boolean> =
        profileIdsStorage.asFlow().map { it?.ids.orEmpty().contains(profileId) }
}
