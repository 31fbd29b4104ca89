package app.di

import app.profile4.ImageGenerationHistory
import app.profile4.ProfileIdsWithGeneratedImages
import app.storage.Storage

/** The user's image generations: their history and the profiles they were made on. */
class GenerationDataCleaner(
    private val imageHistory: Storage<ImageGenerationHistory>,
    private val profileIds: Storage<ProfileIdsWithGeneratedImages>,
) {
    val generationHistoryStorage: Storage<ImageGenerationHistory> get() = imageHistory

    val profileIdsStorage: Storage<ProfileIdsWithGeneratedImages> get() = profileIds

    /** Stores the history and adds the profile an image was generated for, when there is one. */
    suspend fun addProfileIdWithGeneratedImages(generationHistory: ImageGenerationHistory, profileId: Long?) {
        imageHistory.write(generationHistory)
        if (profileId != null) profileIds.write(ProfileIdsWithGeneratedImages(profileIds.read()?.ids.orEmpty() + profileId))
    }

    /** Forgets both (at log-out). */
    fun clearGenerationData() {
        imageHistory.clear()
        profileIds.clear()
    }
}
