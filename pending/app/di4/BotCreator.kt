package app.di4

import app.di.BotRepository

class BotCreator(
    private val botsRepository: BotRepository
) {
    /**
     * Forwards to updateOblaRix for the bot with this id. Every field defaults to null and is
     * passed through unchanged. isNsfw is sent as isNsfwAllowed.
     */
    suspend operator fun invoke(
        id: Long,
        name: String? = null,
        description: String? = null,
        age: Int? = null,
        voiceId: Long? = null,
        tags: List<String>? = null,
        prompt: String? = null,
        greeting: String? = null,
        isPublic: Boolean? = null,
        isNsfw: Boolean? = null,
        avatarUrl: String? = null,
        images: ArrayList<String>? = null,
        isActive: Boolean? = null
    ) {
        botsRepository.updateOblaRix(
            id = id,
            name = name,
            tags = tags,
            age = age,
            greeting = greeting,
            prompt = prompt,
            description = description,
            voiceId = voiceId,
            isPublic = isPublic,
            isNsfwAllowed = isNsfw,
            avatarUrl = avatarUrl,
            images = images,
            isActive = isActive
        )
    }
}
