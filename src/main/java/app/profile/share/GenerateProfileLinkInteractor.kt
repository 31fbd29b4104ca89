/*
 * Builds a shareable dynamic link to a profile and returns it two ways: on its own and with an
 * optional invitation message in front. It reads the signed-in sender and the target profile and
 * gets a share id. It then fills a builder from the link factory with package ids, UTM tags,
 * display parameters and query parameters, and asks that builder for a short link. The same share
 * id goes into a UTM tag, the builder's sharingId and a query parameter, and is returned so
 * callers can log the share under it.
 */
package app.profile.share

import app.config.FeatureFlagChecker
import app.di.DynamicLinkFactory
import app.di.ProfileRepository
import app.di4.ProfileLoader
import app.dynamiclink.DynamicLinkAndShareId
import app.feature.subscription.FeatureFlag
import app.proto.UserLink
import app.profile.SessionIdProvider
import com.cytero.rolechat.R
import strings.StringManager

class GenerateProfileLinkInteractor(
    private val linksRepository: DynamicLinkFactory,
    private val profilesRepository: ProfileRepository,
    private val generateShareIdInteractor: SessionIdProvider,
    private val getProfileByIdInteractor: ProfileLoader,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
    private val stringManager: StringManager,
) {

    suspend fun generateLink(
        profileId: Long,
        addPartyJoinText: Boolean
    ): DynamicLinkAndShareId {
        val sender = profilesRepository.fetchCurrentProfile(false)
        val profile = getProfileByIdInteractor.loadProfile(profileId)

        val shareId = generateShareIdInteractor.loadSessionId()

        // With addPartyJoinText set, the message is a string resource formatted with the profile's
        // full name, and profile.isBot picks the bot or the user pattern; without it there is no
        // message and only the link is returned.
        val customMessage = if (addPartyJoinText) {
            if (profile.isBot) {
                stringManager.getString(
                    arrayOf(profile.fullName),
                    R.string.link_profile_msg_bot_pattern
                )
            } else {
                stringManager.getString(
                    arrayOf(profile.fullName),
                    R.string.link_profile_msg_user_pattern_v2
                )
            }
        } else {
            null
        }

        val linkBuilder = linksRepository.createLinkBuilder(
            UserLink(profileId)
        )
        // The dev package id is used only while FeatureDeeplinkAndroidDev is enabled.
        linkBuilder.androidPackage = if (isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.FeatureDeeplinkAndroidDev)) {
            "com.example.chatapp.dev"
        } else {
            "com.example.chatapp"
        }
        isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.FeatureDeeplinkIosDev) // result is not used
        linkBuilder.iosBundleId = "com.example.voiceapp"
        // The sender's user id and the share id go into UTM tags, and the same values are appended
        // below as plain query parameters.
        linkBuilder.addUtmParam("sender_id", sender.userId.toString())
        linkBuilder.addUtmParam("share_id", shareId)

        linkBuilder.addParam("userName", profile.fullName)
        linkBuilder.addParam("isBot", profile.isBot.toString())
        linkBuilder.addParam("senderUsername", sender.fullName)
        // A null or blank avatar, such as "" or " ", adds no preview parameter.
        profile.avatar?.takeIf { it.isNotBlank() }?.let {
            linkBuilder.addParam("contentPreviewUrl", it)
        }

        linkBuilder.sharingId = shareId
        linkBuilder.uriBuilder.appendQueryParameter("sharing_id", shareId)
        linkBuilder.uriBuilder.appendQueryParameter("sender_user_id", sender.userId.toString())

        val link = linkBuilder.createShortLink(true)
        // When there is a message, the message and the link are joined by a newline.
        val wrappedLink: String =
            if (customMessage != null) "$customMessage\n$link" else "$link"

        // plainLink is the short link on its own, so callers can use it without the message.
        return DynamicLinkAndShareId(
            wrappedLink = wrappedLink,
            plainLink = link,
            shareId = shareId
        )
    }
}
