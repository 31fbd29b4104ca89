package app.di

import app.profile4.ImageGenerationHistory
import app.profile4.ProfileIdsWithGeneratedImages
import app.storage.Storage

/** The user's image generations: their history and the profiles they were made on. */
class GenerationDataCleaner(
    private val imageHistory: Storage<ImageGenerationHistory>,
    private val profileIds: Storage<ProfileIdsWithGeneratedImages>,
) {
    /** Forgets both (at log-out). */
    fun clearGenerationData() {
        imageHistory.clear()
        profileIds.clear()
    }
}
