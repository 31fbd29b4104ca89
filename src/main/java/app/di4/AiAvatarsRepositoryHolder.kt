/*
 * Wraps the injected avatar repository and exposes it as a read-only property.
 */
package app.di4

import app.di.AvatarRepository

class AiAvatarsRepositoryHolder(val aiAvatarsRepository: AvatarRepository)
