/*
 * Wraps an AvatarRepository in a private field and declares no methods.
 */
package app.di4

import app.di.AvatarRepository

class AiAvatarsInteractor(
    private val aiAvatarsRepository: AvatarRepository,
)
