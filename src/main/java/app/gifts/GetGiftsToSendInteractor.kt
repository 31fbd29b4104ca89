package app.gifts

import app.chat5.Gift
import app.di.ChatViewModel
import app.di.ProfileRepository

/** The gifts the user can send on a profile: a character's gifts (Bots/GetBotGifts, as the chat's gift sheet), none on a person's. */
class GetGiftsToSendInteractor(val profilesRepository: ProfileRepository, private val botGifts: ChatViewModel) {
    suspend operator fun invoke(profileId: Long): List<Gift> =
        if (profileId == 0L || !profilesRepository.fetchProfileById(profileId).isBot) emptyList()
        else botGifts.getBotGifts(profileId, false)
}
