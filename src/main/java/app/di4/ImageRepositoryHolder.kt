/*
 * Holds one GenerationDataCleaner, exposed as imageRepository, with no behavior of its own.
 */
package app.di4

import app.di.GenerationDataCleaner

public class ImageRepositoryHolder(
    public final val imageRepository: GenerationDataCleaner,
)
