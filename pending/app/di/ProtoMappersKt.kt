/*
 * Converts protobuf messages from the network layer into the app's domain and UI models, and a
 * user back into a protobuf profile. Most functions read fields from one object and pass them by
 * position into a constructor, so the argument order must match the target constructors. Several
 * enum mappings switch on ordinal rather than name, so they depend on the declaration order of the
 * source enums. Message conversion uses the other helpers here: sender profiles become User via
 * Sender.toUser, metadata entries feed the goal and flag readers, and gifts get their image links
 * through toGiftItem.
 */
package app.di

import api.BotInfo
import api.BotProfileResponse
import app.systemcard.BotTag
import api.DailyRewards
import api.DescriptionTag
import api.FeatureType
import app.chat5.Gift
import app.bot2.Goal
import app.interest.Interest
import app.proto.ReportReason
import api.RewardNotification
import api.UserProfile
import app.domain.entity.Voice
import botprofile.BotBadge
import botprofile.BotProfile
import app.bot2.Bot
import bots.BotDescriptionTag
import bots.BotGoal
import bots.BotGoalCategory
import bots.BotVoice
import bots.GoalHint
import app.bot2.GoalProgress
import app.chat5.AudioMessage
import app.chat.proto.ChatMessage
import app.chat.proto.Conversation
import chat.ConversationStats
import app.chat5.CopilotMessage
import chat.GiftItem
import app.chat5.GiftMessage
import app.chat5.ImageMessage
import chat.InputMode
import chat.MessageReaction
import chat.MonetizationLevel
import app.chat5.TextMessage
import chat.VoiceChunkMessage
import chatapi.Chat
import chatapi.InputType
import app.chat5.Message
import app.chat5.Reaction
import chatapi.Sender
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import com.google.protobuf.listValue
import com.google.protobuf.value
import interests.InterestTag
import rewards.ChatReward
import rewards.DailyReward
import rewards.DailyRewardsState
import rewards.GiftReward
import app.domain.entity.QuaveVex
import rewards.InviteReward
import rewards.LevelReward
import rewards.PhotoReward
import rewards.PurchaseReward
import rewards.RatingReward
import rewards.Reward
import rewards.RewardFeature
import rewards.StreakReward
import rewards.VideoReward
import rewards.VoiceReward
import rewards.WelcomeReward
import app.profile4.Gender
import users.LifetimePurchaseType
import users.ReportReasonType
import users.SocialLinks
import app.systemcard.User
import java.util.Locale

// Mapped by the declaration order of RewardFeature entries.
fun RewardFeature.toFeatureType(): FeatureType? = when (ordinal) {
    0 -> FeatureType.GIFT
    1 -> FeatureType.GIFT_ACTION
    // These ordinals have no FeatureType counterpart and return null. Any ordinal above 20 reaches
    // the else branch and throws NoWhenBranchMatchedException, so a new RewardFeature entry makes
    // this throw until it gets a branch.
    2, 8, 9, 10, 11, 15, 20 -> null
    3 -> FeatureType.REQUESTS
    4 -> FeatureType.VOICE
    5 -> FeatureType.MAGIC_MATCH
    6 -> FeatureType.FANTASY
    7 -> FeatureType.UNLIMITED_SWIPES
    12 -> FeatureType.GOAL_HINT
    13 -> FeatureType.GOAL_REWARD
    14 -> FeatureType.GOAL_COUNTDOWN
    16 -> FeatureType.BOT_TRAIT
    17 -> FeatureType.PRO_NLP_MODEL
    18 -> FeatureType.CANDY_AI_BOT
    19 -> FeatureType.BOT_BEH_TAGS
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Nullable string fields are sent as empty strings. Nullable numeric and flag fields are left
 * unset when null.
 */
fun User.toProtoProfile(extras: Map<String, Any?>?): UserProfile {
    val builder = UserProfile.newBuilder()
    builder.setId(id)
    builder.setDisplayName(displayName)
    builder.setAvatarUrl(avatarUrl ?: "")
    builder.setPhotoUrl(photoUrl ?: "")
    builder.setCoverUrl(coverUrl ?: "")
    builder.setBio(socialLinks?.bio ?: "")
    builder.setInstagram(socialLinks?.instagram ?: "")
    builder.setTiktok(socialLinks?.tiktok ?: "")
    builder.setYoutube(socialLinks?.youtube ?: "")
    age?.let { builder.setAge(it) }
    // Gender is sent as its enum name in lower case, so FEMALE becomes "female", which
    // String.toGender below reads back as FEMALE.
    gender?.let { builder.setGender(it.name.lowercase(Locale.ROOT)) }
    builder.setIsBot(isBot)
    isVerified?.let { builder.setIsVerified(it) }
    followersCount?.let { builder.setFollowersCount(it) }
    followingCount?.let { builder.setFollowingCount(it) }
    if (extras != null) {
        builder.setMetadata(extras.toStruct())
    }
    isPrivate?.let { builder.setIsPrivate(it) }
    country?.let { builder.setCountry(it) }
    language?.let { builder.setLanguage(it) }
    timezone?.let { builder.setTimezone(it) }
    // This runs after the extras assignment, so a non-null metadata replaces the struct built from
    // extras instead of merging with it.
    metadata?.let { builder.setMetadata(it.toStruct()) }
    referralCode?.let { builder.setReferralCode(it) }
    inviteCode?.let { builder.setInviteCode(it) }
    return builder.build()
}

/**
 * Each map entry becomes one Struct field through toProtoValue, so a single unsupported value
 * aborts the whole conversion with an exception.
 */
fun Map<String, Any?>.toStruct(): Struct {
    val builder = Struct.newBuilder()
    for ((key, item) in this) {
        builder.putFields(key, toProtoValue(item))
    }
    return builder.build()
}

/**
 * Ints and Longs are both stored in the double number field, so Longs above 2^53 lose precision.
 * Lists are converted element by element, recursively. Any other type, such as Double or a nested
 * Map, reaches error() and throws IllegalStateException.
 */
fun toProtoValue(item: Any?): Value = when (item) {
    null -> value { nullValue = nullValue }
    is String -> value { stringValue = item }
    is Int -> value { numberValue = item.toDouble() }
    is Boolean -> value { boolValue = item }
    is Long -> value { numberValue = item.toDouble() }
    is List<*> -> value {
        listValue = listValue { values.addAll(item.map { toProtoValue(it) }) }
    }
    else -> error("unsupported value $item")
}

/**
 * Returns null unless all three keys are present and goal_id and price_gems parse as Long. When a
 * key repeats, the first entry is used. For example, goal_id "5", hint "x" and price_gems "abc"
 * give null.
 */
fun Message.toGoalHint(): GoalHint? {
    val goalId = metadataList.firstOrNull { it.key == "goal_id" }?.value?.toLongOrNull() ?: return null
    val hint = metadataList.firstOrNull { it.key == "hint" }?.value ?: return null
    val priceGems = metadataList.firstOrNull { it.key == "price_gems" }?.value?.toLongOrNull() ?: return null
    return GoalHint(hint, goalId, priceGems)
}

/**
 * The raw progress is divided by 10, so a metadata value of "7" gives 0.7f. A missing or
 * non-numeric goal_id or progress gives null.
 */
fun Message.toGoalProgress(): GoalProgress? {
    val goalId = metadataList.firstOrNull { it.key == "goal_id" }?.value?.toLongOrNull() ?: return null
    val progress = metadataList.firstOrNull { it.key == "progress" }?.value?.toFloatOrNull() ?: return null
    return GoalProgress(goalId, progress / 10.0f)
}

/**
 * Integer division truncates sub-millisecond nanos: seconds 2 with nanos 1_500_000 gives 2001 ms.
 */
fun Timestamp.toMillis(): Long = seconds * 1000 + nanos / 1000000

/**
 * This and the flag readers below match only the exact string "true". "True", "1" or a missing key
 * all count as false.
 */
fun Message.isGoalCompleted(): Boolean =
    metadataList.any { it.key == "is_goal_completed" && it.value == "true" }

fun Message.suggestsPhotoGeneration(): Boolean =
    metadataList.any { it.key == "suggest_generate_photo" && it.value == "true" }

fun Message.wasUserMessageNsfw(): Boolean =
    metadataList.any { it.key == "user_message_was_nsfw" && it.value == "true" }

fun Message.isSlowBot(): Boolean =
    metadataList.any { it.key == "slow_bot" && it.value == "true" }

/**
 * The User is built by position, so this argument order must follow the User constructor. Empty
 * timezone and city become null, while the other strings pass through as received.
 */
fun UserProfile.toUser(): User {
    val socialLinks = SocialLinks(bio, instagram, tiktok, youtube, website ?: "")
    val purchases = lifetimePurchasesList.map {
        // Ordinals 2 and 3 both collapse to UNRECOGNIZED, and a larger ordinal throws
        // NoWhenBranchMatchedException.
        when (it.ordinal) {
            0 -> LifetimePurchaseType.BOTS_PACK
            1 -> LifetimePurchaseType.LIFETIME_SUBSCRIPTION
            2, 3 -> LifetimePurchaseType.UNRECOGNIZED
            else -> throw NoWhenBranchMatchedException()
        }
    }
    return User(
        id, username, displayName, socialLinks, avatarUrl, photoUrl, coverUrl, isBot, age, isPremium, isBlocked,
        gender.toGender(), isDeleted, isFeatured, isNsfw, isCustom, purchases, created.toMillis(), isVerified,
        followersCount, country, followingCount, isModerator, isPrivate, language,
        timezone.takeUnless { it.isNullOrEmpty() }, city.takeUnless { it.isNullOrEmpty() }, referralCode,
        inviteCode
    )
}

/**
 * A Sender carries only identity, avatar images and a few flags, so every other User field gets an
 * empty username, null or false.
 */
fun Sender.toUser(): User = User(
    id, "", name, null, avatarUrl, photoUrl, null, isBot, null, isPremium, isBlocked, null, false, isFeatured,
    isNsfw, false, null, null, null, null, null, null, false, null, null, null, null, null, null
)

/**
 * The same description tags feed two lists: traits as colored InterestTags via toPersonalityTag,
 * and descriptionTags as BotDescriptionTag. Only the first greeting is kept, with an empty string
 * when there are none.
 */
fun BotInfo.toBot(): Bot {
    val interests = interestsList.map { it.toInterestTag() }
    val traits = descriptionTagsList.map { it.toPersonalityTag() }
    val descriptionTags = descriptionTagsList.map { it.toBotDescriptionTag() }
    val greeting = greetingsList.firstOrNull() ?: ""
    val botTags = botTagsList.map { it.toBotBadge() }
    // The single goal maps to null when its description is blank, while blank goals in goalsList
    // are dropped by mapNotNull.
    val botGoal = goal.toBotGoal()
    val gifts = giftsList.map { it.toGiftItem() }
    val nextGoalAtMillis = nextGoalAt.toMillis()
    val goals = goalsList.mapNotNull { it.toBotGoal() }
    return Bot(
        id, ownerId, title, age, avatarUrl, photoUrl, interests, traits, personality, voiceId, scenario, isNsfw,
        isNew, likesCount, chatsCount, messagesCount, isPublic, isFeatured, descriptionTags, greeting, botTags,
        backgroundUrl, botGoal, goals, gifts, nextGoalAtMillis, isGoalsEnabled
    )
}

fun DescriptionTag.toBotDescriptionTag(): BotDescriptionTag =
    BotDescriptionTag(id, category, buttonText, description, isSelected)

/**
 * A goal with a blank description counts as absent. Only the first category is kept. The unlock
 * price parses as Long or becomes null, and the two flags are true only for the exact string
 * "true".
 */
fun Goal.toBotGoal(): BotGoal? {
    if (goalDescription.isBlank()) return null
    val category = categoriesList.firstOrNull()?.let { BotGoalCategory(it.emoji, it.name) }
    val gemsToUnlock = metadataMap["gems_amount_to_unlock_reward"]?.toLongOrNull()
    val isRarePhoto = metadataMap["is_rare_photo"] == "true"
    val isGemUnlock = metadataMap["is_gem_unlock"] == "true"
    return BotGoal(id, botId, goalDescription, isCompleted, photo, category, gemsToUnlock, isRarePhoto, isGemUnlock)
}

/**
 * Gender values for which Gender.fromValue returns null are dropped instead of failing the
 * mapping.
 */
fun Voice.toIxmeRel(): BotVoice =
    BotVoice(id, name, imageURL, voiceURL, color, isPremium, gendersList.mapNotNull { Gender.fromValue(it) })

/**
 * Ordinals above 4 give null, and toConversation then falls back to InputMode.None.
 */
fun InputType.toInputMode(): InputMode? = when (ordinal) {
    0 -> InputMode.None
    1 -> InputMode.Text
    2 -> InputMode.Voice
    3 -> InputMode.Video
    4 -> InputMode.Photo
    else -> null
}

/**
 * The last message goes through toChatMessage, which returns null for unsupported content kinds.
 * Extra interlocutors are kept only when their isActive is true.
 */
fun Chat.toConversation(): Conversation {
    val interlocutor = interlocutorProfile.toUser()
    val lastChatMessage = lastMessage.toChatMessage()
    val inputMode = input.toInputMode() ?: InputMode.None
    val conversationStats = ConversationStats(stats.messagesCount, stats.giftsCount, stats.gemsSpent)
    val interlocutors = interlocutorsList.map { it.toUser() }.filter { it.isActive }
    return Conversation(
        id, interlocutor, lastChatMessage, unreadCount, inputMode, conversationStats, background.backgroundUrl,
        isPinned, interlocutors
    )
}

fun Gift.toGiftItem(): GiftItem {
    // An id of 0 picks the image by gift name, with an exact, case-sensitive match. Other ids use
    // the fixed table for 1 to 20. Unknown names or ids give an empty image string.
    val imageUrl = if (id == 0L) {
        when (name) {
            "Motorcycle" -> "https://media.example/gifts/motorcycle_00.webp"
            "Tattoo" -> "https://media.example/gifts/tattoo_00.webp"
            "Leather Suit" -> "https://media.example/gifts/leathersuit_00.webp"
            "Bedroom Key" -> "https://media.example/gifts/key_00.webp"
            "Leather Jacket" -> "https://media.example/gifts/leatherjacket_00.webp"
            "Whiskey" -> "https://media.example/gifts/whiskey_00.webp"
            "Stockings" -> "https://media.example/gifts/stockings_00.webp"
            "Cocktail" -> "https://media.example/gifts/cocktail_00.webp"
            "Jewelry" -> "https://media.example/gifts/jewelry_00.webp"
            "Swimwear" -> "https://media.example/gifts/swimwear_00.webp"
            "Suit" -> "https://media.example/gifts/suit_00.webp"
            "Cuffs" -> "https://media.example/gifts/cuffs_00.webp"
            "Dress" -> "https://media.example/gifts/dress_00.webp"
            "Heels" -> "https://media.example/gifts/heels_00.webp"
            "Watch" -> "https://media.example/gifts/watches_00.webp"
            "Flowers" -> "https://media.example/gifts/flowers_00.webp"
            "Underwear" -> "https://media.example/gifts/underwear_00.webp"
            "Lingerie" -> "https://media.example/gifts/lingerie_00.webp"
            "Lipstick" -> "https://media.example/gifts/lipstick_00.webp"
            "Glasses" -> "https://media.example/gifts/glasses_00.webp"
            else -> ""
        }
    } else {
        when (id) {
            1L -> "https://media.example/gifts/cocktail_00.webp"
            2L -> "https://media.example/gifts/cuffs_00.webp"
            3L -> "https://media.example/gifts/dress_00.webp"
            4L -> "https://media.example/gifts/flowers_00.webp"
            5L -> "https://media.example/gifts/glasses_00.webp"
            6L -> "https://media.example/gifts/heels_00.webp"
            7L -> "https://media.example/gifts/jewelry_00.webp"
            8L -> "https://media.example/gifts/key_00.webp"
            9L -> "https://media.example/gifts/leatherjacket_00.webp"
            10L -> "https://media.example/gifts/leathersuit_00.webp"
            11L -> "https://media.example/gifts/lingerie_00.webp"
            12L -> "https://media.example/gifts/lipstick_00.webp"
            13L -> "https://media.example/gifts/motorcycle_00.webp"
            14L -> "https://media.example/gifts/stockings_00.webp"
            15L -> "https://media.example/gifts/suit_00.webp"
            16L -> "https://media.example/gifts/swimwear_00.webp"
            17L -> "https://media.example/gifts/tattoo_00.webp"
            18L -> "https://media.example/gifts/underwear_00.webp"
            19L -> "https://media.example/gifts/watches_00.webp"
            20L -> "https://media.example/gifts/whiskey_00.webp"
            else -> ""
        }
    }
    // The proto's url field is passed through separately from the derived imageUrl.
    return GiftItem(id, uniqueName, name, url, price, photosList, imageUrl)
}

/**
 * Metadata is collected into a map in which a repeated key keeps its last value, whereas the goal
 * and flag readers take the first match. Content cases not listed return null.
 */
fun Message.toChatMessage(): ChatMessage? {
    val metadata = metadataList.associate { it.key to it.value }
    return when (contentCase) {
        Message.ContentCase.TEXT -> {
            val author = if (hasSender()) sender.toUser() else null
            // Monetization ordinal 3 maps to PREMIUM, and every other ordinal maps to FREE.
            val monetization =
                if (textContent.monetizationType.ordinal == 3) MonetizationLevel.PREMIUM else MonetizationLevel.FREE
            val messageReaction = if (hasReaction()) reaction.toMessageReaction() else null
            TextMessage(
                id, sequenceNumber, textContent.text, created.toMillis(), "", isRead, author, monetization,
                isSlowBot(), isGoalCompleted(), wasUserMessageNsfw(), messageReaction, suggestsPhotoGeneration(),
                toGoalProgress(), metadata, toGoalHint()
            )
        }
        Message.ContentCase.AUDIO -> {
            val createdMillis = created.toMillis()
            // A missing transcription becomes an empty string.
            val transcription = if (audio.hasTranscription()) audio.transcription else ""
            val author = if (hasSender()) sender.toUser() else null
            val messageReaction = if (hasReaction()) reaction.toMessageReaction() else null
            val isAutoplay = metadataList.any { it.key == "is_autoplay" && it.value == "true" }
            // Duration keeps whole seconds only, because its nanos are ignored: 3.9 s becomes 3000
            // ms.
            AudioMessage(
                id, sequenceNumber, "audio", createdMillis, transcription, isRead, author, audio.url,
                audio.duration.seconds * 1000L, audio.isPlayed, isAutoplay, isSlowBot(), isGoalCompleted(),
                wasUserMessageNsfw(), messageReaction, suggestsPhotoGeneration(), toGoalProgress(), toGoalHint()
            )
        }
        Message.ContentCase.IMAGE -> {
            val author = if (hasSender()) sender.toUser() else null
            val monetization =
                if (image.monetizationType.ordinal == 3) MonetizationLevel.PREMIUM else MonetizationLevel.FREE
            val messageReaction = if (hasReaction()) reaction.toMessageReaction() else null
            ImageMessage(
                id, sequenceNumber, "image", created.toMillis(), "", isRead, author, image.url, image.size.width,
                image.size.height, image.thumbnailUrl, monetization, isSlowBot(), isGoalCompleted(),
                wasUserMessageNsfw(), messageReaction, suggestsPhotoGeneration(), toGoalProgress(), toGoalHint()
            )
        }
        // Unlike the text, audio and image branches, this one reads neither the slow-bot, nsfw or
        // photo-suggestion flags nor the reaction. It reads only goal completion, progress and
        // hint.
        Message.ContentCase.GIFT -> {
            val author = if (hasSender()) sender.toUser() else null
            GiftMessage(
                id, sequenceNumber, "gift", "", created.toMillis(), isRead, author, gift.botGift.toGiftItem(), false,
                isGoalCompleted(), false, null, false, toGoalProgress(), toGoalHint()
            )
        }
        // copilot.text is passed twice, and the metadata argument is the full map built above.
        Message.ContentCase.COPILOT -> {
            val author = if (hasSender()) sender.toUser() else null
            CopilotMessage(
                id, sequenceNumber, "copilot", created.toMillis(), copilot.text, isRead, isGoalCompleted(), author,
                false, false, null, false, toGoalProgress(), toGoalHint(), copilot.text, metadata, false
            )
        }
        // Audio bytes are copied out of the ByteString with toByteArray, and the numeric chunk
        // fields are converted with toInt.
        Message.ContentCase.VOICE_CHUNK -> {
            val author = if (hasSender()) sender.toUser() else null
            VoiceChunkMessage(
                id, sequenceNumber, "audio_call_voice_chunk", created.toMillis(), voiceChunk.transcript, isRead,
                isGoalCompleted(), author, false, false, null, false, voiceChunk.audioData.toByteArray(),
                voiceChunk.isLast, voiceChunk.sampleRate.toInt(), voiceChunk.channels.toInt(),
                voiceChunk.chunkIndex.toInt(), voiceChunk.totalChunks.toInt(), voiceChunk.callId, voiceChunk.format,
                toGoalProgress(), toGoalHint()
            )
        }
        else -> null
    }
}

/**
 * Any reaction other than LIKE or DISLIKE gives null.
 */
fun Reaction.toMessageReaction(): MessageReaction? = when (this) {
    Reaction.LIKE -> MessageReaction.LIKE
    Reaction.DISLIKE -> MessageReaction.DISLIKE
    else -> null
}

/**
 * Each reward timestamp becomes epoch milliseconds through toMillis, in list order.
 */
fun DailyRewards.toDailyRewardsState(): DailyRewardsState =
    DailyRewardsState(streak, dailyRewardsTsList.map { it.toMillis() })

// Mapped by the declaration order of the notification type entries.
fun RewardNotification.toReward(): Reward? = when (type.ordinal) {
    // Ordinals 6 to 8, 11 to 13 and anything above 18 produce no Reward and return null. The
    // purchase reward gets an empty string as its first argument.
    0 -> PurchaseReward("", amount, targetId)
    1 -> WelcomeReward
    2 -> DailyReward(amount)
    3 -> StreakReward(amount)
    4 -> InviteReward(amount)
    5 -> RatingReward
    9 -> QuaveVex(targetId, amount)
    10 -> GiftReward(targetId, amount)
    14 -> PhotoReward(amount)
    15 -> VoiceReward(targetId, amount)
    16 -> VideoReward(amount)
    17 -> ChatReward(amount)
    18 -> LevelReward(amount, progress)
    else -> null
}

fun Interest.toInterestTag(): InterestTag = InterestTag(id, name, emoji, null)

fun BotTag.toBotBadge(): BotBadge =
    BotBadge(name, buttonText, foregroundColor, iconName, backgroundColorsList)

fun BotProfileResponse.toBotProfile(similarBots: List<Bot>): BotProfile {
    // Bot profiles show their description tags as colored personality tags, and other profiles
    // show their interests.
    val tags = if (profile.isBot) {
        botInfo.descriptionTagsList.map { it.toPersonalityTag() }
    } else {
        interestsList.map { it.toInterestTag() }
    }
    val botTags = botInfo.botTagsList.map { it.toBotBadge() }
    val hasVoiceGreetings = botInfo.voiceGreetingsList.isNotEmpty()
    // When creator is null, the creator id and username passed here are both null.
    return BotProfile(
        profile.id, profile.photoUrl, tags, profile.age, isFollowing, profile.displayName, profile.bio,
        creator?.id, creator?.username, profile.isFeatured, botInfo.isPublic, botInfo.isFeatured,
        botInfo.chatsCount, botInfo.messagesCount, profile.isNsfw, botTags, profile.isCustom, profile.isCreator,
        botInfo.backgroundUrl, profile.country, botInfo.voiceGreetingsList, hasVoiceGreetings,
        profile.gender.toGender(), similarBots
    )
}

/**
 * Matching ignores case under Locale.ROOT, so "Female" and "WOMAN" both give FEMALE. Empty or
 * unrecognised strings give OTHER.
 */
fun String.toGender(): Gender = when (lowercase(Locale.ROOT)) {
    "female", "woman" -> Gender.FEMALE
    "man", "male" -> Gender.MALE
    else -> Gender.OTHER
}

fun DescriptionTag.toPersonalityTag(): InterestTag {
    // Branches are checked in order with case-sensitive contains, and the first match wins. "Kind
    // but Mean" gets the Kind color, while a lower-case "kind" falls through to the default.
    val color = when {
        buttonText.contains("Kind") -> "#076A29"
        buttonText.contains("Friendly") -> "#1D7F21"
        buttonText.contains("Supportive") -> "#275F6E"
        buttonText.contains("Cheeky") -> "#580468"
        buttonText.contains("Mean") -> "#2F0648"
        buttonText.contains("Submissive") -> "#714719"
        buttonText.contains("Gentle") -> "#913B5F"
        buttonText.contains("Dominant") -> "#714719"
        buttonText.contains("Attentive") -> "#691854"
        else -> "#0C0726"
    }
    // buttonText serves as the tag name, and the emoji is left empty.
    return InterestTag(id, buttonText, "", color)
}

/**
 * Ordinals 0 to 9 map one to one, and any other ordinal throws NoWhenBranchMatchedException.
 */
fun ReportReasonType.toProtoReason(): ReportReason = when (ordinal) {
    0 -> ReportReason.VIOLENT
    1 -> ReportReason.HARASSMENT
    2 -> ReportReason.HATE_SPEECH
    3 -> ReportReason.RACISM
    4 -> ReportReason.SUICIDE_OR_SELF_INJURY
    5 -> ReportReason.DRUGS
    6 -> ReportReason.TERRORISM
    7 -> ReportReason.NUDITY
    8 -> ReportReason.DONT_LIKE
    9 -> ReportReason.OTHER
    else -> throw NoWhenBranchMatchedException()
}
