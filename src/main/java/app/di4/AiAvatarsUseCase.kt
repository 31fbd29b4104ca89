/*
 * Wraps an AvatarRepository and exposes it to callers as aiAvatarsRepository, adding no logic.
 */
package app.di4

import app.di.AvatarRepository

class AiAvatarsUseCase(val aiAvatarsRepository: AvatarRepository)
