/*
 * Builds an invite share in three steps. It creates an invite hash, loads a session id to use as
 * the share id and picks a localized message. It then assembles a short dynamic link that carries
 * the sender's details, and returns the message with the link, the bare link and the id together.
 * Each call creates a new invite and fetches the current profile twice.
 */
package app.di4

import app.config.FeatureFlagChecker
import app.di.DynamicLinkFactory
import app.di.InviteCreator
import app.di.ProfileRepository
import app.dynamiclink.DynamicLinkAndShareId
import app.feature.subscription.FeatureFlag
import app.proto.InviteLink
import app.profile.SessionIdProvider
import app.strings.StringManager
import com.cytero.rolechat.R

class ShareLinkInteractor(
    private val socialConnectionsRepository: InviteCreator,
    private val linksRepository: DynamicLinkFactory,
    private val profilesRepository: ProfileRepository,
    private val stringManager: StringManager,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
    private val generateShareIdInteractor: SessionIdProvider
) {

    suspend fun createShareContent(name: String?): DynamicLinkAndShareId {
        val profile = profilesRepository.fetchCurrentProfile(false)
        val friendHash = socialConnectionsRepository.createInvite()

        val generateShareId = generateShareIdInteractor.loadSessionId()
        val currentProfile = profilesRepository.fetchCurrentProfile(false)
        // With a name, that name is the only format argument for the pattern; without one, the
        // no-name pattern gets an empty argument array.
        val message = name?.let {
            stringManager.getString(arrayOf(it), R.string.link_invite_msg_with_friend_name_pattern)
        } ?: stringManager.getString(arrayOf(), R.string.link_invite_msg_no_friend_name_pattern)

        // The cast throws ClassCastException if createInvite returns a non-String, before any link
        // is built.
        val link = linksRepository.createLinkBuilder(InviteLink(friendHash as String)).apply {
            // The dev package is chosen only when FeatureDeeplinkAndroidDev is enabled.
            androidPackage = if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.FeatureDeeplinkAndroidDev)) {
                "com.example.app.dev"
            } else {
                "com.example.app"
            }
            iosBundleId = if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.FeatureDeeplinkIosDev)) {
                "com.example.companion"
            } else {
                "com.example.companion"
            }
            addParam("userName", profile.fullName)
            addParam("isBot", profile.isBot.toString())
            addParam("senderUsername", currentProfile.fullName)

            // A null or blank avatar adds no preview parameter, so an avatar of only whitespace is
            // left out.
            profile.avatar?.let { avatar ->
                if (avatar.isNotBlank()) {
                    addParam("contentPreviewUrl", avatar)
                }
            }

            // friend is added only when a name was given, which matches the message pattern chosen
            // above.
            if (name != null) {
                addParam("friend", name)
            }
            // The share id is stored in sharingId and is also appended below as the sharing_id
            // query parameter, next to the sender's user id.
            sharingId = generateShareId

            uriBuilder.appendQueryParameter("sharing_id", generateShareId)
            uriBuilder.appendQueryParameter("sender_user_id", currentProfile.userId.toString())
        }.createShortLink(false)

        // wrappedLink puts the message on the line above the link, so message "Join me" and link L
        // give "Join me\nL".
        return DynamicLinkAndShareId(
            wrappedLink = "$message\n$link",
            plainLink = link,
            shareId = generateShareId
        )
    }
}
