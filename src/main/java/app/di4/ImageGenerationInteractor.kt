/*
 * Keeps a GenerationDataCleaner and a ChatClient in private fields and declares no methods.
 */
package app.di4

import app.di.ChatClient
import app.di.GenerationDataCleaner

class ImageGenerationInteractor(
    private val imageRepository: GenerationDataCleaner,
    private val getImageGenerationLimitReachedFlowInteractor: ChatClient
)
