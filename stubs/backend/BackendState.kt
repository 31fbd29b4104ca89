package stubs.backend

import io.grpc.Status
import java.security.SecureRandom

/**
 * Part of the backend stand-in (see [BackendServer]): everything the server knows, kept in memory.
 * Profiles are kept in the wire form of the app's app.proto.UserProfile, so an update is stored as
 * sent and read back as stored. Tests may reach in (for example to set a checkout session paid);
 * the server itself never marks a payment paid.
 */
class BackendState {
    class User(val id: Long, val profile: Msg) {
        var login: String? = null
        var gems = 0L
        val rewardTimes = mutableListOf<Long>()
        val transactions = mutableListOf<Msg>()
        val blocked = linkedSetOf<Long>()
        var interests = listOf<String>()
        val aiAvatars = mutableListOf<String>()
        val deviceTokens = linkedSetOf<String>()
        val events = mutableListOf<String>()
        var abConfig: com.google.protobuf.ByteString? = null
        var lifetimePaid = false
        val nickname get() = profile.str(P_NICKNAME)
        val isHidden get() = profile.bool(P_IS_HIDDEN)
    }

    class Bot(val botId: Long, val userId: Long, val ownerId: Long, var isPublic: Boolean) {
        val traits = linkedSetOf<Long>()
        var goal: Msg? = null
        val gallery = mutableListOf<String>()
    }

    class Chat(val id: String, val members: List<Long>, val isGroup: Boolean, val created: Long) {
        val messages = mutableListOf<Msg>()
        var input = 0
        var metadata: Msg? = null
        var lastCleared = 0L
        val unblurred = linkedSetOf<String>()
        /** The character's traits switched on for this chat (its settings sheet). */
        val traits = linkedSetOf<Long>()
        var removedFor = linkedSetOf<Long>()
    }

    /** A checkout session, a subscription or a lifetime purchase: unpaid until a test says otherwise. */
    class Payment(val id: String, val userId: Long, val productId: String) {
        @Volatile var paid = false
        /** A paid gem pack's gems were added to the balance. */
        var credited = false
        var canceledAt = 0L
        val created = System.currentTimeMillis()
    }

    val users = LinkedHashMap<Long, User>()
    /** Bearer token -> whose it is, and until when it holds (epoch ms). */
    val tokens = HashMap<String, Long>()
    val tokenExpiry = HashMap<String, Long>()
    val bots = LinkedHashMap<Long, Bot>()
    val chats = LinkedHashMap<String, Chat>()
    val checkouts = LinkedHashMap<String, Payment>()
    val subscriptions = LinkedHashMap<String, Payment>()
    /** A subscription product's billing period in ms, by product id (Routes.products); a month for others. */
    val periods = HashMap<String, Long>()
    /** The placements that sell lifetime access once (Routes.lifetime); every other placement sells the subscriptions. */
    val oneTimePlacements = hashSetOf("lifetime_special_offer")
    val reports = mutableListOf<Msg>()
    val blobs = HashMap<String, ByteArray>()
    val shortLinks = LinkedHashMap<String, String>()
    var latestVersion = "158.1"
    var forceUpdateVersion = "1.0"

    private var nextId = 1000L
    private val random = SecureRandom()

    fun newId(): Long = ++nextId
    fun secret(prefix: String): String = prefix + ByteArray(12).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun user(id: Long): User = users[id] ?: throw Status.NOT_FOUND.withDescription("no user $id").asRuntimeException()

    fun newUser(nickname: String, fullname: String, gender: String, isBot: Boolean = false, ownerId: Long = 0): User {
        val id = newId()
        val now = System.currentTimeMillis()
        val profile = Msg().with(P_ID, id).with(P_NICKNAME, nickname).with(P_FULLNAME, fullname)
            .with(P_GENDER, gender).with(P_CREATED, Msg.timestamp(now)).with(P_UPDATED, Msg.timestamp(now))
            .with(P_IS_BOT, isBot).with(P_OWNER_ID, ownerId.takeIf { it != 0L })
        return User(id, profile).also { users[id] = it }
    }

    fun nicknameTaken(nickname: String, except: Long): Boolean =
        users.values.any { it.id != except && it.nickname.equals(nickname, ignoreCase = true) }

    /** When the paid period of subscription [p] ends: it renews then, or, once canceled, premium ends then. */
    fun periodEnd(p: Payment): Long = p.created + (periods[p.productId] ?: 30 * DAY_MS)

    fun isPremium(user: User): Boolean = user.lifetimePaid ||
        checkouts.values.any { it.userId == user.id && it.paid && it.productId.startsWith("premium") } ||
        subscriptions.values.any { it.userId == user.id && it.paid && (it.canceledAt == 0L || System.currentTimeMillis() < periodEnd(it)) }

    /** The profile as [viewer] sees it: premium and block flags computed, everything else as stored. */
    fun profileFor(user: User, viewer: User?): Msg = user.profile.copy()
        .with(P_IS_PREMIUM, isPremium(user))
        .with(P_LIFETIME_PURCHASES, if (user.lifetimePaid) PRODUCT_LIFETIME_SUBSCRIPTION else null)
        .with(P_IS_BLOCKED, viewer != null && user.id in viewer.blocked)
        .with(P_AM_I_BLOCKED, viewer != null && viewer.id in user.blocked)

    fun botOfUser(userId: Long): Bot? = bots.values.firstOrNull { it.userId == userId }

    /** The chat of exactly these two people, made on first use (its id a number, as the app reads chat ids as gallery ids). */
    fun directChat(a: Long, b: Long): Chat {
        user(b)
        return chats.values.firstOrNull { !it.isGroup && it.members.toSet() == setOf(a, b) }
            ?: Chat(newId().toString(), listOf(a, b), false, System.currentTimeMillis()).also { chats[it.id] = it }
    }

    fun chatOf(id: String, member: Long): Chat {
        val chat = chats[id] ?: throw Status.NOT_FOUND.withDescription("no chat $id").asRuntimeException()
        if (member !in chat.members) throw Status.PERMISSION_DENIED.withDescription("not a member of $id").asRuntimeException()
        return chat
    }

    fun unread(chat: Chat, userId: Long): Int =
        chat.messages.count { it.long(M_SENDER_ID) != userId && !it.bool(M_IS_VIEWED) }

    fun totalUnread(userId: Long): Int = chats.values.filter { userId in it.members }.sumOf { unread(it, userId) }

    init {
        seed()
    }

    /** A few people, public characters, presets and gifts, so that a new user's feed is not empty. */
    private fun seed() {
        val system = newUser("rolechat", "RoleChat", "other").also { it.profile[P_IS_SYSTEM] = true }
        listOf(
            Triple("mia_writes", "Mia Torres", "female"),
            Triple("leo.k", "Leo Kim", "male"),
            Triple("sam_rivers", "Sam Rivers", "other"),
        ).forEachIndexed { i, (nick, name, gender) ->
            newUser(nick, name, gender).also {
                it.profile[P_BIO] = "Here for stories and good company."
                it.profile[P_AGE] = 24 + i * 3
                it.gems = 50
            }
        }
        listOf(
            arrayOf("luna_sky", "Luna", "female", "A starship navigator who loves riddles."),
            arrayOf("captain_rex", "Rex", "male", "A retired pirate with too many stories."),
            arrayOf("ada_bot", "Ada", "female", "A patient tutor for anything you want to learn."),
        ).forEach { (nick, name, gender, bio) ->
            val user = newUser(nick, name, gender, isBot = true, ownerId = system.id)
            user.profile[P_BIO] = bio
            user.profile[P_TAGLINE] = bio.substringBefore(' ', bio)
            val botId = newId()
            bots[botId] = Bot(botId, user.id, system.id, true)
        }
    }

    companion object {
        // app.proto.UserProfile
        const val P_ID = 10; const val P_EMOJI = 20; const val P_COLOR = 30; const val P_FULLNAME = 40
        const val P_CREATED = 60; const val P_UPDATED = 70; const val P_FRIEND_NAME = 90; const val P_GENDER = 100
        const val P_FRIEND_GENDER = 110; const val P_BIO = 120; const val P_INSTAGRAM = 130; const val P_TIKTOK = 140
        const val P_YOUTUBE = 150; const val P_PHONE = 190; const val P_AVATAR = 240; const val P_NICKNAME = 250
        const val P_PLATFORM = 260; const val P_AGE = 280; const val P_IS_BOT = 290; const val P_IS_HIDDEN = 300
        const val P_IS_BLOCKED = 310; const val P_AM_I_BLOCKED = 320; const val P_AVATAR_HEX = 330
        const val P_TIMEZONE = 360; const val P_MINI_AVATAR = 380; const val P_REF_IMAGE = 560; const val P_WEB2WAVE = 590; const val P_IS_PREMIUM = 370; const val P_ONBOARDING_BOT = 430
        const val P_PREFER_VOICE = 440; const val P_TAGLINE = 450; const val P_MAIN_CHARACTER = 460
        const val P_MAIN_ROLE = 470; const val P_ONBOARDING_BOTS = 480; const val P_PREFER_NO_IMAGES = 490
        const val P_OWNER_ID = 500; const val P_ADDITIONAL_PREFERENCES = 510; const val P_INVITE_CODE = 570
        const val P_LIFETIME_PURCHASES = 410; const val PRODUCT_LIFETIME_SUBSCRIPTION = 1L
        const val P_STRIPE_USER = 620; const val P_PAYMENT_PROVIDER = 640; const val P_PAYMENT_USER = 650; const val P_IS_SYSTEM = 660; const val P_APP_NAME = 670

        /** The profile fields a user may change with UpdateProfile; the server keeps the others. */
        val EDITABLE = setOf(
            P_EMOJI, P_COLOR, P_FULLNAME, P_FRIEND_NAME, P_GENDER, P_FRIEND_GENDER, P_BIO, P_INSTAGRAM, P_TIKTOK,
            P_YOUTUBE, P_PHONE, P_NICKNAME, P_PLATFORM, P_AGE, P_TIMEZONE, P_ONBOARDING_BOT, P_PREFER_VOICE,
            P_TAGLINE, P_MAIN_CHARACTER, P_MAIN_ROLE, P_ONBOARDING_BOTS, P_PREFER_NO_IMAGES, P_ADDITIONAL_PREFERENCES,
            P_APP_NAME, P_MINI_AVATAR, P_REF_IMAGE, P_WEB2WAVE, P_STRIPE_USER, P_PAYMENT_PROVIDER, P_PAYMENT_USER,
        )

        // app.chat.proto.ChatMessage
        const val M_ID = 1; const val M_SENDER_ID = 2
        const val M_IS_VIEWED = 7; const val M_CREATED = 8; const val M_TEXT = 9; const val M_AUDIO = 10
        const val M_METADATA = 11; const val M_IMAGE = 12; const val M_LOCAL_ID = 15; const val M_SENDER = 16; const val M_GIFT = 19
        const val M_REACTION = 22; const val M_COPILOT = 23
    }
}
