/*
 * Reads the stored image generation history, suspending until a non-null one exists, and clears it
 * through the repository once it has aged past a limit.
 */
package app.di4

import app.di.GenerationDataCleaner
import app.profile4.ImageGenerationHistory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ImageCacheRefresher(private val imageRepository: GenerationDataCleaner) {
    suspend fun refreshImagesIfStale() {
        // Resets the generation history once it is older than 30 minutes.
        val generationHistory = imageRepository.generationHistoryStorage.flow.filterNotNull().first()
        val timeSinceSessionStarted = System.currentTimeMillis() - generationHistory.firstGenerationTime
        // The limit is in milliseconds, so a history first generated 1_860_000 ms ago is reset,
        // while one at exactly 1_800_000 ms is kept.
        if (timeSinceSessionStarted > 1_800_000L) {
            imageRepository.addProfileIdWithGeneratedImages(
                generationHistory = ImageGenerationHistory(),
                profileId = null,
            )
        }
    }
}
