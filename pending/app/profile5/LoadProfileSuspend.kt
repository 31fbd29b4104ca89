/*
 * Waits until readyState first emits true, then loads the bot for profileId and sends its gallery,
 * goal status and stats on to ixnoNoState, statusState and paywallState through j. The creator
 * profile is fetched only when creatorId is non-zero, and it is what supplies the owner shown in
 * the stats.
 */
package app.profile5

import app.botprofile.BotOwner
import app.botprofile.BotProfileStatsState
import app.profile4.Profile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun ProfileViewModel.loadProfileSuspend() {
    // Suspends here until readyState yields true; emissions of false are skipped.
    readyState.filter { it }.first()
    val seenProfile = getBotByIdInteractor(profileId)
    ixnoNoState.j(seenProfile.gallery)
    val goalGs = seenProfile.goal
    val goalNextAt = seenProfile.nextGoalAt
    statusState.j(Success(goalGs, goalNextAt))
    val botCreatorId = seenProfile.creatorId
    // A creatorId of 0L skips the lookup, so botOwner stays null in BotProfileStatsState.
    val botCreator: Profile? = if (botCreatorId != 0L) getProfileByIdInteractor(botCreatorId) else null
    val totalMessages = seenProfile.totalMessages
    var botOwner: BotOwner? = null
    if (botCreator != null) {
        val botOwnerId = botCreator.userId
        val botOwnerName = botCreator.fullName
        val botOwnerAvatar = botCreator.displayAvatar
        botOwner = BotOwner(
            name = botOwnerName,
            avatar = botOwnerAvatar,
            ownerId = botOwnerId,
        )
    }
    val totalChats = seenProfile.totalChats
    paywallState.j(
        BotProfileStatsState(
            totalMessages,
            totalChats,
            botOwner,
        )
    )
}
