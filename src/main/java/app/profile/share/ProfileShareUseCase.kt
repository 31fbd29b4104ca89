/*
 * Shares a profile as text. It builds the profile's link, then logs a share event with the link's
 * share id, the screen source, the share type and the callback, and returns the link together with
 * its message.
 */
package app.profile.share

import app.di4.ProfileLoader
import app.model.screen.ScreenSourceBase
import app.profile4.Profile

class ProfileShareUseCase(
    private val generateProfileLinkInteractor: GenerateProfileLinkInteractor,
    private val getProfileByIdInteractor: ProfileLoader,
    private val logProfileShareEventInteractor: ProfileShareInteractor
) {
    suspend fun shareText(
        profile: Profile,
        source: ScreenSourceBase,
        callback: ShareCallback?,
    ): String {
        // Text shares always ask for the invitation message and log ShareType.TEXT.
        return share(profile, source, true, ShareType.TEXT, callback)
    }

    suspend fun shareProfile(
        profileId: Long,
        source: ScreenSourceBase,
        callback: ShareCallback?,
    ): String {
        // Loads the full profile by its id, then takes the same path as shareText.
        val profile = getProfileByIdInteractor.loadProfile(profileId)
        return shareText(profile, source, callback)
    }

    suspend fun share(
        profile: Profile,
        source: ScreenSourceBase,
        addPartyJoinText: Boolean,
        shareType: ShareType,
        callback: ShareCallback?,
    ): String {
        val pair = generateProfileLinkInteractor.generateLink(
            profileId = profile.userId,
            addPartyJoinText = addPartyJoinText,
        )

        // Runs only after generateLink returns, so a failed link produces no share event.
        logProfileShareEventInteractor.shareProfile(
            profile.userId,
            pair.shareId,
            source.source,
            shareType,
            callback
        )
        return pair.wrappedLink
    }
}
