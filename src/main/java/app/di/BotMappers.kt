package app.di

import app.bot2.Bot
import app.bot2.DescriptionPreset
import app.bot2.VoicePreset
import app.profile4.Gender
import app.profile4.Profile
import app.proto.BotDetails
import app.proto.CharacterMessage
import app.proto.StoreItem
import app.proto.UserProfile
import java.util.Locale
import app.proto.Bot as BotMessage

/*
 * The bot repository's mappers from the server's messages to the app's characters, voices and
 * description presets.
 */

/** A character with its profile; what the profile doesn't give is left empty. */
fun BotDetails.toBotDetails2(): Bot = bot.toBotDetails2().copy(
    fullName = profile.fullname,
    age = profile.age,
    avatarUrl = profile.avatar,
    gender = profile.gender,
    bio = profile.bio,
)

/** A character from its ids alone, as the custom-bots list gives it. */
fun BotMessage.toBotDetails2(): Bot = Bot(
    id = botId,
    userId = userId,
    fullName = "",
    age = 0,
    avatarUrl = "",
    gender = "",
    interests = emptyList(),
    behaviorTags = emptyList(),
    bio = "",
    voiceId = 0L,
    prompt = "",
    isPublic = isPublic,
    isDraft = false,
    ownerId = ownerId,
    totalMessagesAmount = 0L,
    totalChatsAmount = 0L,
    sendsPremiumContent = false,
    sendsPremiumOverdubs = false,
    presets = emptyList(),
    greeting = "",
    botTags = emptyList(),
    firstPhrase = "",
    goal = null,
    goals = emptyList(),
    gifts = emptyList(),
    nextGoalAt = 0L,
    isCandy = false,
)

/** A character's profile, mapped as the profile repository maps every profile. */
fun UserProfile.toProfile(): Profile = toLocalProfile()

/** An onboarding category names the gender its characters are for; any other is OTHER. */
fun String.toGender(): Gender = when (lowercase(Locale.ROOT)) {
    "female", "woman" -> Gender.FEMALE
    "man", "male" -> Gender.MALE
    else -> Gender.OTHER
}

fun CharacterMessage.toVoiceOption(): VoicePreset = VoicePreset(
    id = id,
    name = name,
    imageUrl = imageUrl,
    voiceUrl = voiceUrl,
    color = color,
    isPremium = isPremium,
    genders = genders.mapNotNull { Gender.parseGender(it) },
)

fun StoreItem.toTagInfo(): DescriptionPreset = DescriptionPreset(
    id = id,
    category = category,
    buttonText = buttonText,
    description = description,
    isPremium = isPremiumBotTag,
)

/** A description preset is sent by its id. */
fun DescriptionPreset.toProto(): String = id.toString()
