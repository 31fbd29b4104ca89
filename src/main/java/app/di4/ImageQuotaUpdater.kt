/*
 * Counts image generations inside a thirty-minute window that opens at the first generation, then
 * hands the new history and profile id to the repository.
 */
package app.di4

import app.di.GenerationDataCleaner
import app.profile4.ImageGenerationHistory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ImageQuotaUpdater(
    private val imageRepository: GenerationDataCleaner
) {
    suspend fun recordImageRequest(profileId: Long?) {
        // Suspends until the stored history is non-null and uses its first such value.
        val history = imageRepository.generationHistoryStorage.observe().filterNotNull().first()

        val now = System.currentTimeMillis()
        val thirtyMinutes = 30 * 60 * 1000L

        // A start of -1 means none is recorded. Example: start 0 and now 1,200,000 ms keeps start
        // 0 with count + 1; now 2,000,000 ms passes 1,800,000, so the window restarts at now with
        // count 1.
        val updatedHistory = if (
            history.firstGenerationTime != -1L &&
            now - history.firstGenerationTime <= thirtyMinutes
        ) {
            ImageGenerationHistory(
                history.firstGenerationTime,
                history.countOfGenerations + 1
            )
        } else {
            ImageGenerationHistory(
                now,
                1
            )
        }

        imageRepository.addProfileIdWithGeneratedImages(updatedHistory, profileId)
    }
}
