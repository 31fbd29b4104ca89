/*
 * Wraps the bots and onboarding service stubs and three local storages behind suspend calls for
 * bot screens. Most methods send one request through callApi under a label and map the proto
 * response into app models such as AvatarPreset, GalleryImage, OnboardingBot or the result of
 * toBotDetails2. The onboarding state storage is written by getOnboardingBots and saveCurrentBot
 * and read back by getCurrentCallBot. The audio call history grows through markAudioCallSuccessful
 * and is exposed through audioCallHistoryState, and clearLocalBotState empties all three storages.
 */
package app.di

import app.proto.MakeBotWriteRequest
import android.net.Uri
import app.bot2.AvatarPreset
import app.bot2.BotIds
import app.bot2.BotsForWhichShareDialogWasShown
import app.bot2.DescriptionPreset
import app.bot2.GalleryImage
import app.bot2.OnboardingBot
import app.bot2.OnboardingBotsSuccess
import app.bot2.SealedState
import app.bot2.SuccessfulAudioCallHistory
import app.bot2.UserPreferences
import app.network.ServiceClient
import app.profile4.Gender
import app.proto.UploadBotAvatarRequest
import app.proto.VoicePresetType
import app.proto.generateGreetingRequest
import app.proto.getGalleryRequest
import app.proto.getOnboardingBotsRequest
import app.proto.getVoicesPresetsSmartRequest
import app.proto.listBotsRequest
import app.proto.profileQuery
import app.proto.updateOblaRixRequest
import app.proto.visibilitySetting
import app.storage.Storage
import app.ui.shared.callApi
import com.google.protobuf.empty

class BotRepository(
    botsForWhichShareDialogWasShownStorage: Storage<BotsForWhichShareDialogWasShown>,
    onboardingBotsStateStorage: Storage<SealedState>,
    successfulAudioCallHistoryStorage: Storage<SuccessfulAudioCallHistory>,
    val api: ServiceClient,
) {
    /**
     * Within this class the share-dialog storage is only cleared, never read or written.
     */
    private val shareDialogShownStorage: Storage<BotsForWhichShareDialogWasShown> =
        botsForWhichShareDialogWasShownStorage
    val onboardingStateStorage: Storage<SealedState> = onboardingBotsStateStorage
    private val audioCallHistoryStorage: Storage<SuccessfulAudioCallHistory> = successfulAudioCallHistoryStorage
    /**
     * Observes the same storage that audioCallHistoryStorage holds, so sets made by
     * markAudioCallSuccessful and the clear in clearLocalBotState go through the storage this
     * value observes.
     */
    val audioCallHistoryState = successfulAudioCallHistoryStorage.observe()

    /**
     * Touches only local storage and makes no server call.
     */
    suspend fun clearLocalBotState() {
        shareDialogShownStorage.clear()
        onboardingStateStorage.clear()
        audioCallHistoryStorage.clear()
    }

    /**
     * Gender strings for which Gender.parseGender returns null are dropped, so an avatar's genders
     * list can be shorter than the response's or empty, and it holds enum names rather than the
     * raw strings.
     */
    suspend fun getAvatarPresets() =
        callApi("api.botsStub.getAvatarPresets") {
            api.botsStub.getAvatarPresets(empty { })
        }
            .avatarsList
            .map {
                AvatarPreset(
                    id = it.id,
                    imageUri = Uri.parse(it.imageURL),
                    miniImageUri = Uri.parse(it.miniImageURL),
                    genders = it.gendersList.mapNotNull { gender ->
                        Gender.parseGender(gender)?.name
                    },
                    isAnime = it.isAnime
                )
            }

    suspend fun getVoicePresets() =
        callApi("api.botsStub.getVoicesPresets") {
            api.botsStub.getVoicesPresets(empty { })
        }
            .voicesList
            .map { it.toVoiceOption() }

    /**
     * Calls the stub directly instead of through callApi, so the caller gets the raw response and
     * whatever callApi adds to a call does not apply here.
     */
    suspend fun setBotTrait(request: app.proto.SetBotTraitRequest) = api.botsStub.setBotTrait(request)

    suspend fun getDescriptionPresets() =
        callApi("api.botsStub.getDescriptionPresets") {
            api.botsStub.getDescriptionPresets(empty { })
        }
            .descriptionsList
            .map { it.toTagInfo() }

    /**
     * botId must be a decimal number string: "42" becomes 42L, while "abc" makes toLong throw
     * NumberFormatException inside the callApi block before any request is sent.
     */
    suspend fun getGallery(botId: String) =
        callApi("api.botsStub.getGallery") {
            api.botsStub.getGallery(getGalleryRequest {
                this.galleryId = botId.toLong()
            })
        }.imagesList.map { image ->
            GalleryImage(
                url = image.url,
                isLocked = image.isLocked,
                isGoal = image.isGoal,
                isUnblurred = image.isUnblured
            )
        }

    /**
     * The server receives the Gender enum name as a string, not a localized label.
     */
    suspend fun generateGreeting(gender: Gender) =
        callApi("api.botsStub.generateGreeting") {
            api.botsStub.generateGreeting(generateGreetingRequest { this.gender = gender.name })
        }.greeting

    /** Starts the countdown to the bot's next goal (Bots/SetGoalCountdown). */
    suspend fun setGoalCountdown(goalCountdownRequest: app.proto.GoalProgress) =
        callApi("api.botsStub.setGoalCountdown") { api.botsStub.setGoalCountdown(goalCountdownRequest) }

    /**
     * The bot id is sent as the userId of a profile query, which is how getBotByUserID looks the
     * bot up.
     */
    suspend fun getBotById(botId: Long) =
        callApi("api.botsStub.getBotByUserID") {
            api.botsStub.getBotByUserID(profileQuery { userId = botId })
        }.let { it.toBotDetails2() }

    /**
     * Works as a partial update: id is always set, and each other field is set only when its
     * argument is non-null, so null leaves that field unset in the request. For example, name =
     * "Ann" with all other arguments null sends only id and fullName. The list arguments are
     * appended with addAll, and descriptionTags are converted with toProto first.
     */
    suspend fun updateOblaRix(
        botId: Long,
        name: String?,
        nickname: String?,
        age: Int?,
        ownerId: Long?,
        interestIds: List<Long>?,
        avatarUrl: String?,
        gender: String?,
        sendsPremiumContent: Boolean?,
        isAnime: Boolean?,
        descriptionTags: List<DescriptionPreset>?,
        behaviorTags: String?,
        isPublic: Boolean?
    ) = callApi("api.botsStub.updateOblaRix") {
        api.botsStub.updateOblaRix(updateOblaRixRequest {
            id = botId
            name?.let { this.fullName = it }
            nickname?.let { this.nickname = it }
            age?.let { this.age = it.toInt() }
            ownerId?.let { this.ownerId = it }
            interestIds?.let { this.interestsIDs.addAll(it) }
            avatarUrl?.let { this.avatarUrl = it }
            gender?.let { this.gender = it }
            sendsPremiumContent?.let { this.sendsPremiumContent = it }
            isAnime?.let { this.isAnime = it }
            descriptionTags?.let { tags -> this.descriptionTags.addAll(tags.map { it.toProto() }) }
            behaviorTags?.let { this.behaviorTags = it }
            isPublic?.let { this.isPublic = it }
        })
    }.let { it.toBotDetails2() }

    /**
     * BotCreator's update. The fields that UpdateOblaRixRequest holds (name, age, avatar,
     * visibility) are sent; tags, greeting, prompt, description, voice, NSFW, images and isActive
     * have no field in that request, so they don't reach the server.
     */
    // Its own JVM name keeps the Java callers' null arguments pointing at the update above.
    @JvmName("updateOblaRixFields")
    suspend fun updateOblaRix(
        id: Long,
        name: String?,
        tags: List<String>?,
        age: Int?,
        greeting: String?,
        prompt: String?,
        description: String?,
        voiceId: Long?,
        isPublic: Boolean?,
        isNsfwAllowed: Boolean?,
        avatarUrl: String?,
        images: ArrayList<String>?,
        isActive: Boolean?
    ) = updateOblaRix(
        botId = id, name = name, nickname = null, age = age, ownerId = null, interestIds = null,
        avatarUrl = avatarUrl, gender = null, sendsPremiumContent = null, isAnime = null,
        descriptionTags = null, behaviorTags = null, isPublic = isPublic,
    )

    /**
     * The when covers both UserPreferences values with no else branch, so adding a value to that
     * enum will not compile until it is mapped here; WANT_PHOTO sends VP_CREATE_AI and
     * WANT_TO_CHAT sends VP_CANDY_AI.
     */
    suspend fun getVoicePresetsSmart(userPreferences: UserPreferences) =
        callApi("api.botsStub.getVoicesPresetsSmart") {
            api.botsStub.getVoicesPresetsSmart(getVoicesPresetsSmartRequest {
                this.voicePresetType = when (userPreferences) {
                    UserPreferences.WANT_PHOTO -> VoicePresetType.VP_CREATE_AI
                    UserPreferences.WANT_TO_CHAT -> VoicePresetType.VP_CANDY_AI
                }
            })
        }.voicesList.map { it.toVoiceOption() }

    /**
     * clearFilter sends the request with no filter set. After mapping, apply stores the whole list
     * as OnboardingBotsSuccess and still returns the list, so the storage is written only when the
     * call and the mapping both succeed.
     */
    suspend fun getOnboardingBots() =
        callApi("api.botsOnboardingStub.getOnboardingBots") {
            api.botsOnboardingStub.getOnboardingBots(getOnboardingBotsRequest { clearFilter() })
        }.botsList.map {
            OnboardingBot(
                profile = it.profile.toProfile(),
                bot = it.bot.toBotDetails2(),
                genderCategory = it.category.toGender(),
                isAnime = it.isAnime
            )
        }.apply { onboardingStateStorage.set(OnboardingBotsSuccess(this)) }

    /**
     * includeDraftBots is always sent, while ownerID is set only when userId is non-null.
     */
    suspend fun getCustomBots(userId: Long?, draft: Boolean) =
        callApi("api.botsStub.getCustomBots") {
            api.botsStub.getCustomBots(listBotsRequest {
                this.includeDraftBots = draft
                userId?.let { this.ownerID = it }
            })
        }.botsList.map { it.toBotDetails2() }

    /**
     * Returns the list stored by getOnboardingBots, or null when nothing is stored or the stored
     * state is any other SealedState.
     */
    suspend fun getCurrentCallBot() =
        (onboardingStateStorage.get() as? OnboardingBotsSuccess?)?.data

    /**
     * Only the response's isNSFW flag is returned to the caller.
     */
    suspend fun uploadBotAvatar(request: UploadBotAvatarRequest) =
        callApi("api.botsStub.uploadBotAvatar") { api.botsStub.uploadBotAvatar(request) }.isNSFW

    /**
     * Performs a read, add and write on the stored set. A missing entry starts as an empty set,
     * and because the ids are a Set, duplicates collapse: {3} plus 5 gives {3, 5}, while marking 3
     * again leaves {3}.
     */
    suspend fun markAudioCallSuccessful(botId: Long) {
        val previousBotIds = audioCallHistoryStorage.get() as SuccessfulAudioCallHistory?
            ?: SuccessfulAudioCallHistory(setOf())
        val newBotIds = previousBotIds.botIds + botId
        audioCallHistoryStorage.set(SuccessfulAudioCallHistory(newBotIds))
    }

    /**
     * Returns only the new bot's id and its user id, packed into BotIds.
     */
    suspend fun createOblaRix(isPublic: Boolean) =
        callApi("api.botsStub.createOblaRix") {
            api.botsStub.createOblaRix(visibilitySetting { this.isPublic = isPublic })
        }.let { BotIds(it.botId, it.userId) }

    /**
     * Same lookup as getBotById, but sent through the onboarding stub under its own label.
     */
    suspend fun getOnboardingBotById(botId: Long) =
        callApi("api.botsOnboardingStub.getBotByUserID") {
            api.botsOnboardingStub.getBotByUserID(profileQuery { userId = botId })
        }.let { it.toBotDetails2() }

    /**
     * Replaces whatever getOnboardingBots stored, so getCurrentCallBot afterwards returns null
     * unless newState is an OnboardingBotsSuccess.
     */
    suspend fun saveCurrentBot(newState: SealedState) =
        onboardingStateStorage.set(newState)


    /** The character writes first in the user's chat with it (`Bots/MakeBotWrite`). */
    suspend fun makeBotWrite(request: MakeBotWriteRequest) = api.botsStub.makeBotWrite(request)
}
