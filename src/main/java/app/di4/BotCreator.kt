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

    /**
     * The name-and-gender step's save: name, gender, age, interests and visibility reach the
     * bot's update; a null leaves its field as it is. isNew is the step's own flag (a first save
     * rather than an edit) and sends nothing of its own.
     */
    suspend fun update(
        botId: Long,
        name: String? = null,
        gender: String? = null,
        age: Int? = null,
        interestIds: List<Long>? = null,
        isPublic: Boolean? = null,
        isNew: Boolean = false,
    ) = botsRepository.updateOblaRix(
        botId = botId, name = name, nickname = null, age = age, ownerId = null, interestIds = interestIds,
        avatarUrl = null, gender = gender, sendsPremiumContent = null, isAnime = null, descriptionTags = null,
        behaviorTags = null, isPublic = isPublic,
    )

    /**
     * The wizard's own saves: the visibility when it finishes (isDraft false), the prompt after it
     * has been edited, or the chosen voice. UpdateOblaRixRequest has no draft, prompt or voice field,
     * so of these only the visibility reaches the server.
     */
    suspend fun createBot(botId: Long, isPublic: Boolean? = null, isDraft: Boolean? = null, prompt: String? = null, description: String? = null, voiceId: Long? = null) =
        invoke(id = botId, isPublic = isPublic, prompt = prompt, description = description, voiceId = voiceId)

    /**
     * The visibility step's save, and the avatar step's mark that the bot's avatar is no longer
     * the default one (UpdateOblaRixRequest has no field for that mark).
     */
    suspend fun updateBot(botId: Long, isPublic: Boolean? = null, isAvatarDefault: Boolean? = null) = invoke(id = botId, isPublic = isPublic)
}

/** The bot update, under the name the wizard's steps use. */
typealias UpdateOblaRixInteractor = BotCreator
