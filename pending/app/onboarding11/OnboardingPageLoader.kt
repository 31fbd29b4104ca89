/*
 * Builds the onboarding chat partner's page key in three steps: it loads the onboarding chat data,
 * then the profile that data points to, then interests and the bot record for that profile's user
 * id. These are merged into a User with fixed limited-access flags. The two counts take the
 * onboarding data's value when it is non-null and otherwise the bot's totalChatsAmount. Any
 * failure turns the whole result into null, so callers get either a complete key or nothing.
 */
package app.onboarding11

import app.cards.UserPageKey
import app.di4.BotsUseCase
import app.di4.OnBoardingPeriodLoader
import app.di4.ProfileLoader
import app.di4.ProfilesRepositoryHolder2
import app.events.EventBus
import app.logging.logTo
import app.systemcard.User
import java.util.concurrent.CancellationException
import network.NetworkException

/**
 * Loads onboarding-specific user page data (profile, interests, bot, etc.).
 */
class OnboardingPageLoader(
    private val getProfileByIdInteractor: ProfileLoader,
    private val getUserInterestsInteractor: ProfilesRepositoryHolder2,
    private val getChatOnboardingProfileIdInteractor: OnBoardingPeriodLoader,
    private val getBotByIdInteractor: BotsUseCase,
) {
    suspend fun loadOnboardingPage(): UserPageKey? {
        return try {
            val onboardingChatData = getChatOnboardingProfileIdInteractor.loadBillingPeriod()
            // The profile must load before the next two calls, because they are keyed by the
            // profile's userId and not by the onboarding data's profileId.
            val userProfile = getProfileByIdInteractor.loadProfile(onboardingChatData.profileId)
            val profileId = userProfile.userId

            val userInterest = getUserInterestsInteractor.profilesRepository.getInterests(profileId, 25, 0)
            // The bot record is fetched even for non-bot profiles, because its tags, first phrase
            // and chat count fill fields of every page.
            val bot = getBotByIdInteractor.botsRepository.getBotById(profileId)

            val commonHerdsAmount = onboardingChatData.totalMessagesAmount ?: bot.totalChatsAmount
            val totalChatsAmount = onboardingChatData.totalChatsAmount ?: bot.totalChatsAmount

            val avatarUrl = userProfile.avatar.orEmpty()
            val isBot = userProfile.isBot
            // Bot profiles show the bot's behaviorTags as interests, while other profiles show the
            // fetched user interests.
            val interests = if (isBot) {
                bot.behaviorTags
            } else {
                userInterest
            }
            // A missing age becomes 0 rather than failing the load.
            val userAge = userProfile.age ?: 0
            val userName = userProfile.fullName
            val aboutMe = userProfile.info?.bio.orEmpty()
            val botTags = bot.botTags
            val greetingMessage = bot.firstPhrase
            val tagLine = userProfile.tagline
            val gender = userProfile.gender

            val user = User(
                userId = profileId,
                avatarUrl = avatarUrl,
                interests = interests,
                age = userAge,
                isBot = isBot,
                name = userName,
                aboutMe = aboutMe,
                searchHint = null,
                favoriteAlbum = null,
                limitedInfo = true,
                useGemsWithoutWarning = true,
                haveAccessToChats = false,
                commonHerdsAmount = commonHerdsAmount,
                totalChatsAmount = totalChatsAmount,
                isChatMuted = false,
                botTags = botTags,
                useForcedSend = false,
                callsEnabled = false,
                greetingMessage = greetingMessage,
                tagLine = tagLine,
                nameRegions = emptyList(),
                isFavorite = false,
                gender = gender,
                adTypes = emptyList(),
            )

            // The profile id string is the user id plus a fixed suffix, so user id 42 gives
            // "42_0_onboarding_page".
            UserPageKey(
                user = user,
                requestId = "onboarding_page",
                profileId = "${profileId}_0_onboarding_page",
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into a null
            // result.
            if (e is CancellationException) throw e
            // Network errors return null without logging, and every other error is logged to
            // EventBus before returning null.
            if (e !is NetworkException) {
                e.logTo(EventBus)
            }
            null
        }
    }
}
