/*
 * Exposes an AvatarRepository through one public property and adds no behavior of its own.
 */
package app.avatars

import app.di.AvatarRepository

class AiAvatarsHolder(
    val aiAvatarsRepository: AvatarRepository
)
