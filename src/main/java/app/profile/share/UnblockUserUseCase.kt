/*
 * Unblocks a profile through the blocked-profiles repository, imported here as
 * ModerationRepository, and then logs an unblock-click event tagged with the origin's name.
 */
package app.profile.share

import app.di.BlockedProfilesRepository as ModerationRepository
import app.di4.ChatStatsInteractor
import app.model.screen.ParcelableOrigin

class UnblockUserUseCase(
    private val moderationRepository: ModerationRepository,
    private val sendUnblockUserClickedStatsInteractor: ChatStatsInteractor,
) {
    suspend fun unblockUser(profileId: Long, origin: ParcelableOrigin) {
        moderationRepository.unblockProfile(profileId)
        // This event is sent only after unblockProfile returns normally.
        sendUnblockUserClickedStatsInteractor.sendUnblockUserClickedEvent(origin.name)
    }
}
