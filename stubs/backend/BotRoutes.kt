package stubs.backend

import stubs.backend.BackendState.Companion.P_AGE
import stubs.backend.BackendState.Companion.P_AVATAR
import stubs.backend.BackendState.Companion.P_BIO
import stubs.backend.BackendState.Companion.P_FULLNAME
import stubs.backend.BackendState.Companion.P_GENDER
import stubs.backend.BackendState.Companion.P_NICKNAME

/** Part of the backend stand-in (see [BackendServer]): overdub.backend.Bots. */
private const val B = "overdub.backend.Bots/"

private val VOICES = listOf(
    Triple("warm", "Warm", "female"), Triple("deep", "Deep", "male"), Triple("bright", "Bright", "female"),
    Triple("calm", "Calm", "other"),
)
/** The voices that only a premium user may choose. */
private val PREMIUM_VOICES = setOf("bright")
private val TRAITS = listOf("Playful", "Caring", "Sarcastic", "Curious", "Shy")
private val DESCRIPTIONS = listOf(
    "Personality" to "Kind, witty and a little mysterious.",
    "Background" to "Grew up by the sea and collects old maps.",
    "Scenario" to "You meet on a night train heading north.",
)

/** A gift from the catalogue; its price is in gems. */
class Gift(val id: Long, val name: String, val price: Long, val emoji: String)

val GIFTS = listOf(
    Gift(1, "Cocktail", 10, "🍸"), Gift(2, "Whiskey", 20, "🥃"), Gift(3, "Leather Jacket", 60, "🧥"),
    Gift(4, "Bedroom Key", 120, "🔑"),
)

/** app.proto.GiftItem{1 id, 2 name, 3 price, 4 emoji} */
fun giftItem(g: Gift) = Msg().with(1, g.id).with(2, g.name).with(3, g.price).with(4, g.emoji)

/** app.proto.Bot{1 botID, 2 isPublic, 3 ownerID, 4 userID} */
fun botMsg(bot: BackendState.Bot) = Msg().with(1, bot.botId).with(2, bot.isPublic).with(3, bot.ownerId).with(4, bot.userId)

/** app.proto.CharacterMessage{1 id, 2 name, 3 imageURL, 4 voiceURL, 5 color, 6 isPremium, 7 genders, 8 uniqueName} */
private fun Routes.voice(i: Int) = VOICES[i].let { (id, name, gender) ->
    Msg().with(1, i + 1L).with(2, name).with(3, rest.placeholder("voice-$id")).with(4, "${rest.base}/media/voice-$id.wav")
        .with(5, "#%06x".format(id.hashCode() and 0xffffff)).with(6, id in PREMIUM_VOICES).with(7, listOf(gender)).with(8, id)
}

fun Routes.bots() {
    fun Call.bot(id: Long): BackendState.Bot = state.bots[id] ?: throw notFound("no bot $id")
    fun Call.ownBot(id: Long): BackendState.Bot = bot(id).also { if (it.ownerId != me.id) throw denied("bot $id is not yours") }
    fun Call.details(bot: BackendState.Bot) = Msg().with(1, botMsg(bot)).with(2, state.profileFor(state.user(bot.userId), meOrNull))

    // VisibilitySetting{1 isPublic} -> Bot: a new character, owned by the caller, with a user of its own
    rpc(B + "CreateOblaRix") { req ->
        val number = state.bots.size + 1
        val user = state.newUser("character$number", "Character $number", "", isBot = true, ownerId = me.id)
        val bot = BackendState.Bot(state.newId(), user.id, me.id, req.bool(1))
        state.bots[bot.botId] = bot
        botMsg(bot)
    }
    // UpdateOblaRixRequest{1 id, 2 fullName, 3 nickname, 4 age, 8 gender, 13 isPublic} -> BotDetails{1 bot, 2 profile}
    rpc(B + "UpdateOblaRix") { req ->
        val bot = ownBot(req.long(1))
        val profile = state.user(bot.userId).profile
        if (req.has(3)) {
            if (state.nicknameTaken(req.str(3), bot.userId)) throw io.grpc.Status.ALREADY_EXISTS.withDescription("nickname \"${req.str(3)}\" is taken").asRuntimeException()
            profile[P_NICKNAME] = req.str(3)
        }
        if (req.has(2)) profile[P_FULLNAME] = req.str(2)
        if (req.has(4)) profile[P_AGE] = req.int(4)
        if (req.has(8)) profile[P_GENDER] = req.str(8)
        if (req.has(13)) bot.isPublic = req.bool(13)
        details(bot)
    }
    // DeleteOblaRixRequest{1 botId}
    rpc(B + "DeleteOblaRix") { req ->
        val bot = ownBot(req.str(1).toLongOrNull() ?: throw invalid("bad bot id"))
        state.bots.remove(bot.botId)
        state.users.remove(bot.userId)
        EMPTY
    }
    // ListBotsRequest{1 page, 2 pageSize, 3 ownerID, 4 includeDraftBots} -> GetCustomBotsResponse{1 [Bot]}
    rpc(B + "GetCustomBots") { req ->
        val owner = req.long(3).takeIf { it != 0L } ?: me.id
        val size = req.int(2).takeIf { it > 0 } ?: 20
        val list = state.bots.values.filter { it.ownerId == owner && (it.isPublic || owner == me.id) }
        Msg().with(1, list.drop(req.int(1) * size).take(size).map(::botMsg))
    }
    // ProfileQuery{1 userID} -> BotDetails
    rpc(B + "GetBotByUserID", open = true) { req ->
        val bot = state.botOfUser(req.long(1)) ?: throw notFound("user ${req.long(1)} is not a character")
        if (!bot.isPublic && bot.ownerId != meOrNull?.id) throw denied("character ${req.long(1)} is private")
        details(bot)
    }
    // GetOnboardingBotsRequest -> GetOnboardingBotsResponse{1 [BotInfo{1 profile, 2 bot BotDetails, 3 category: the gender it is for, 7 isSafe}]}
    rpc(B + "GetOnboardingBots", open = true) { _ ->
        Msg().with(1, state.bots.values.filter { it.isPublic }.map { bot ->
            val profile = state.profileFor(state.user(bot.userId), meOrNull)
            Msg().with(1, profile).with(2, details(bot)).with(3, profile.str(P_GENDER).ifEmpty { "other" }).with(7, true)
        })
    }
    // UploadBotAvatarRequest{1 botId, 2 image, 3 extension, 4 presetAvatarId} -> ImageMessage{10 URL, 20 fileName, 30 averageHex}
    rpc(B + "UploadBotAvatar") { req ->
        val bot = ownBot(req.long(1))
        val image = if (req.bytes(2).isEmpty) {
            val preset = req.long(4).takeIf { it in 1..VOICES.size.toLong() } ?: throw invalid("no image and no preset")
            Msg().with(10, rest.placeholder("preset-$preset")).with(20, "preset-$preset.png")
        } else rest.store(req.bytes(2).toByteArray(), req.str(3))
        state.user(bot.userId).profile[P_AVATAR] = image.str(10)
        image
    }
    rpc(B + "GetVoicesPresets") { _ -> Msg().with(1, VOICES.indices.map { voice(it) }) }
    // GetVoicesPresetsSmartRequest{1 voicePresetType: 0 create-AI, 1 candy-AI} -> {1 [CharacterMessage]}: the request
    // names no character, so every voice (the app keeps those of the character's gender)
    rpc(B + "GetVoicesPresetsSmart") { _ -> Msg().with(1, VOICES.indices.map { voice(it) }) }
    // -> AvatarList{1 [CharacterInfo{1 name, 2 imageURL, 4 genders, 5 miniImageURL, 6 id}]}
    rpc(B + "GetAvatarPresets") { _ ->
        Msg().with(1, VOICES.mapIndexed { i, (id, name, gender) ->
            val url = rest.placeholder("preset-${i + 1}")
            Msg().with(1, name).with(2, url).with(4, listOf(gender)).with(5, url).with(6, i + 1L)
        })
    }
    // -> DescriptionList{1 [StoreItem{1 id, 2 category, 3 buttonText, 4 description}]}
    rpc(B + "GetDescriptionPresets") { _ ->
        Msg().with(1, DESCRIPTIONS.mapIndexed { i, (category, text) ->
            Msg().with(1, i + 1L).with(2, category).with(3, category).with(4, text)
        })
    }
    // GetSupportedTraitsRequest -> TraitCollection{1 [Trait{1 id, 2 name}]}
    rpc(B + "GetSupportedTraits") { _ -> Msg().with(1, TRAITS.mapIndexed { i, t -> Msg().with(1, i + 1L).with(2, t) }) }
    // SetBotTraitRequest{1 botId, 2 traitId, 3 enabled}: one's own character's traits by its bot id; by a character's
    // profile id (the chat settings) the trait of one's chat with it
    rpc(B + "SetBotTrait") { req ->
        val id = req.str(1).toLongOrNull() ?: throw invalid("bad bot id")
        val trait = req.str(2).toLongOrNull()?.takeIf { it in 1..TRAITS.size.toLong() } ?: throw invalid("unknown trait \"${req.str(2)}\"")
        val traits = if (id in state.bots) ownBot(id).traits
            else state.directChat(me.id, (state.botOfUser(id) ?: throw notFound("no bot $id")).userId).traits
        if (req.bool(3)) traits += trait else traits -= trait
        EMPTY
    }
    // GenerateGreetingRequest{1 botId or gender} -> Greeting{1 greeting}: for a bot, made from the character's
    // name, bio and traits; for a gender (the create-bot wizard), a greeting in that voice that names the
    // user through the "[name]" placeholder
    rpc(B + "GenerateGreeting") { req ->
        val id = req.str(1).toLongOrNull()
        if (id == null) {
            val who = when (req.str(1).uppercase()) { "FEMALE" -> "girl"; "MALE" -> "guy"; "" -> throw invalid("no gender"); else -> "one" }
            return@rpc Msg().with(1, " Hey [name], I'm the $who you've been waiting for. ")
        }
        Msg().with(1, greeting(state, bot(id)))
    }
    // AvatarRequest{1 prompt, 2 avatarsNumber} -> GenerateAvatarsResponse{1 [url]}: each generation a new picture
    rpc(B + "GenerateAvatars") { req ->
        val prompt = req.str(1).ifBlank { throw invalid("empty prompt") }
        val urls = (1..req.int(2).coerceIn(1, 4)).map { rest.placeholder("avatar-${prompt.hashCode().toUInt()}-${me.aiAvatars.size + it}") }
        me.aiAvatars += urls
        Msg().with(1, urls)
    }
    // ImageGenerationRequest{1 prompt, 3 imagesCount, 5 botUserID} -> ImageListResponse{1 [ImageRecord{1 id, 2 url}]}
    rpc(B + "GenerateImages") { req ->
        val prompt = req.str(1).ifBlank { throw invalid("empty prompt") }
        val bot = state.botOfUser(req.long(5))
        val urls = (1..req.long(3).coerceIn(1, 4)).map { rest.placeholder("image-${prompt.hashCode().toUInt()}-$it") }
        bot?.gallery?.addAll(urls)
        Msg().with(1, urls.map { Msg().with(1, it.substringAfterLast('/').removeSuffix(".png")).with(2, it) })
    }
    // GetGalleryRequest{1 galleryId: a bot id, its profile's user id (the profile screen) or a direct chat's id (the chat screen)} -> GetGalleryResponse{1 [ItemInfo{1 url, 2 isLocked, 4 isUnblured}]}: locked unless premium
    rpc(B + "GetGallery") { req ->
        val bot = req.long(1).let { id -> state.bots[id] ?: state.botOfUser(id) ?: state.chats[id.toString()]?.members?.firstNotNullOfOrNull(state::botOfUser) ?: throw notFound("no bot $id") }
        val open = state.isPremium(me) || bot.ownerId == me.id
        Msg().with(1, bot.gallery.map { Msg().with(1, it).with(2, !open).with(4, open) })
    }
    // BotUser{1 botUserID} -> BotGiftsResponse{1 [GiftItem]}
    rpc(B + "GetBotGifts") { req ->
        state.botOfUser(req.long(1)) ?: throw notFound("user ${req.long(1)} is not a character")
        Msg().with(1, GIFTS.map(::giftItem))
    }
    // GoalProgress{1 goalID, 2 botUserID, 3 timestamp} -> SetGoalCountdownResponse
    rpc(B + "SetGoalCountdown") { req ->
        val bot = state.botOfUser(req.long(2)) ?: throw notFound("user ${req.long(2)} is not a character")
        bot.goal = req
        EMPTY
    }
    // MakeBotWriteRequest{1 receiverId (the character's user id)}: the character writes first
    rpc(B + "MakeBotWrite") { req ->
        val bot = state.botOfUser(req.str(1).toLongOrNull() ?: -1) ?: throw notFound("no character ${req.str(1)}")
        val chat = state.directChat(me.id, bot.userId)
        botSays(chat, bot, greeting(state, bot))
        EMPTY
    }
    // ChatBotRequest{1 chatID, 2 botUserID}: the character writes in a group chat
    rpc(B + "MakeBotWriteGroup") { req ->
        val chat = state.chatOf(req.str(1), me.id)
        val bot = state.botOfUser(req.long(2))?.takeIf { it.userId in chat.members } ?: throw notFound("no such character in ${chat.id}")
        botSays(chat, bot, greeting(state, bot))
        EMPTY
    }
}

/** A character's first words, from its name, bio and traits. */
fun greeting(state: BackendState, bot: BackendState.Bot): String {
    val profile = state.user(bot.userId).profile
    val name = profile.str(P_FULLNAME).ifEmpty { profile.str(P_NICKNAME) }
    val traits = bot.traits.joinToString(" and ") { TRAITS[(it - 1).toInt()].lowercase() }
    return buildString {
        append("Hi, I'm $name.")
        if (profile.str(P_BIO).isNotEmpty()) append(" ${profile.str(P_BIO)}")
        if (traits.isNotEmpty()) append(" People say I'm $traits.")
    }
}
