package stubs.backend

import io.grpc.Status
import stubs.backend.BackendState.Companion.P_ADDITIONAL_PREFERENCES
import stubs.backend.BackendState.Companion.P_AVATAR
import stubs.backend.BackendState.Companion.P_AVATAR_HEX
import stubs.backend.BackendState.Companion.P_MINI_AVATAR
import stubs.backend.BackendState.Companion.P_FULLNAME
import stubs.backend.BackendState.Companion.P_GENDER
import stubs.backend.BackendState.Companion.P_ID
import stubs.backend.BackendState.Companion.P_INVITE_CODE
import stubs.backend.BackendState.Companion.P_IS_HIDDEN
import stubs.backend.BackendState.Companion.P_NICKNAME
import stubs.backend.BackendState.Companion.P_STRIPE_USER
import stubs.backend.BackendState.Companion.P_UPDATED

/**
 * Part of the backend stand-in (see [BackendServer]): the unary methods by full name. This file
 * holds Authentication, Profiles, ProfilesModeration and Tinder; the others follow in
 * BotRoutes.kt, ChatRoutes.kt and OtherRoutes.kt.
 */
class Routes(val state: BackendState, val streams: MessageStreams, val rest: RestServer) {
    class Route(val open: Boolean, val handler: Call.(Msg) -> Msg)

    val unary = HashMap<String, Route>()

    /** [open] methods answer without a bearer token; all others refuse a call that has none. */
    fun rpc(name: String, open: Boolean = false, handler: Call.(Msg) -> Msg) {
        check(unary.put(name, Route(open, handler)) == null) { name }
    }

    val products = listOf(
        Product("premium_week", "Premium · 1 week", 499, 1, "week"),
        Product("premium_month", "Premium · 1 month", 1299, 1, "month"),
        Product("premium_year", "Premium · 1 year", 5999, 1, "year"),
    )
    // Interest id, name and emoji; ids are numbers in text, as SetInterestsRequest carries them as numbers.
    val interests = listOf(
        Triple("1", "Travel", "✈️"), Triple("2", "Music", "🎵"), Triple("3", "Books", "📚"),
        Triple("4", "Games", "🎮"), Triple("5", "Movies", "🎬"),
    )

    /** The gem packs sold through checkout; the first is the app's default pack. */
    val gemPacks = listOf(Product("prod_Stx6nmFzSnrOEb", "1655 gems", 4999, 1655, "gems"))
    /** Lifetime access, bought once, at its full and at its offer price: what the placements in [BackendState.oneTimePlacements] sell. */
    val lifetime = listOf(
        Product("premium_lifetime", "Premium · lifetime", 9999, 0, "lifetime"),
        Product("premium_lifetime_offer", "Premium · lifetime offer", 4999, 0, "lifetime"),
    )

    class Product(val id: String, val name: String, val cents: Long, val duration: Long, val unit: String)

    init {
        for (p in products) state.periods[p.id] = p.duration * DAY_MS * when (p.unit) { "week" -> 7; "year" -> 365; else -> 30 }
    }

    /** A product by its id or by the price id the product list gives it ("price_" + id). */
    fun product(id: String): Product = (products + lifetime).firstOrNull { it.id == id || "price_" + it.id == id }
        ?: throw invalid("unknown product \"$id\"")
}

fun invalid(why: String) = Status.INVALID_ARGUMENT.withDescription(why).asRuntimeException()
fun refused(why: String) = Status.FAILED_PRECONDITION.withDescription(why).asRuntimeException()
fun denied(why: String) = Status.PERMISSION_DENIED.withDescription(why).asRuntimeException()
fun notFound(why: String) = Status.NOT_FOUND.withDescription(why).asRuntimeException()

val EMPTY = Msg()
private val NICKNAME = Regex("[A-Za-z0-9_.]{3,35}")

/** app.proto.RewardBalance of [user]. */
fun balance(user: BackendState.User): Msg = Msg().with(1, user.gems).with(2, user.rewardTimes.map { Msg.timestamp(it) })

/** Adds or takes gems; a balance never goes below zero. */
fun BackendState.User.changeGems(delta: Long, record: Msg) {
    if (gems + delta < 0) throw refused("not enough gems: balance $gems, needs ${-delta}")
    gems += delta
    transactions += record
}

private const val P = "overdub.backend.Profiles/"
private const val A = "overdub.backend.Authentication/"

fun Routes.profiles() {
    // Authentication: NameHolder{1 value} -> LoginResponse{1 JWTToken, 2 expiry}
    for ((method, kind) in listOf("LoginFirebase" to "firebase", "LoginHash" to "hash")) {
        rpc(A + method, open = true) { req ->
            val value = req.str(1).ifBlank { throw Status.UNAUTHENTICATED.withDescription("empty credential").asRuntimeException() }
            val login = "$kind:$value"
            val user = state.users.values.firstOrNull { it.login == login }
                ?: state.newUser("", "", "").also {
                    it.login = login
                    it.gems = NEW_USER_GEMS
                    it.profile[P_NICKNAME] = "user${it.id}"
                }
            val token = state.secret("t")
            val expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS
            state.tokens[token] = user.id
            state.tokenExpiry[token] = expires
            Msg().with(1, token).with(2, Msg.timestamp(expires))
        }
    }

    // GuestOptions{10 id} -> UserProfile: 0 is the caller
    rpc(P + "GetProfile") { req ->
        val id = req.long(10).takeIf { it != 0L } ?: me.id
        state.profileFor(state.user(id), me)
    }
    // UserProfile -> UserProfile: the caller's own profile, or that of a character the caller owns
    rpc(P + "UpdateProfile") { req ->
        val target = req.long(P_ID).takeIf { it != 0L && it != me.id }?.let { id ->
            state.botOfUser(id)?.takeIf { it.ownerId == me.id }?.let { state.user(id) } ?: throw denied("profile $id is not yours")
        } ?: me
        val nickname = req.str(P_NICKNAME)
        if (req.has(P_NICKNAME)) {
            if (!NICKNAME.matches(nickname)) throw invalid("nickname \"$nickname\" must be 3–35 letters, digits, _ or .")
            if (state.nicknameTaken(nickname, target.id)) throw Status.ALREADY_EXISTS.withDescription("nickname \"$nickname\" is taken").asRuntimeException()
        }
        // The request is the whole profile, and proto3 sends no empty text, false or 0: an editable field it
        // leaves out was cleared (but the nickname, which can't be empty).
        (BackendState.EDITABLE - P_NICKNAME).filterNot(req::has).forEach { target.profile[it] = null }
        target.profile.merge(req, BackendState.EDITABLE)
        target.profile[P_UPDATED] = Msg.timestamp(System.currentTimeMillis())
        state.profileFor(target, me)
    }
    // ExpiryHolder{1 value} -> OkResponse{10 ok}
    rpc(P + "CheckNickname") { req ->
        val nickname = req.str(1)
        Msg().with(10, NICKNAME.matches(nickname) && !state.nicknameTaken(nickname, me.id))
    }
    // SearchUsersRequest{1 nickname, 2 limit, 3 cursor (the app sends none)} -> ProfileList{10 the first [limit] found, 20 totalCount}
    rpc(P + "SearchUsersByNickname") { req ->
        val query = req.str(1).trim()
        val found = state.users.values.filter {
            it.id != me.id && !it.isHidden && me.id !in it.blocked && query.isNotEmpty() &&
                (it.nickname.contains(query, true) || it.profile.str(P_FULLNAME).contains(query, true))
        }
        val size = req.int(2).takeIf { it > 0 } ?: 20
        Msg().with(10, found.take(size).map { state.profileFor(it, me) }).with(20, found.size.toLong())
    }
    rpc(P + "SetUserIsHidden") { req -> me.profile[P_IS_HIDDEN] = req.bool(1); EMPTY }
    // UserPreferences{1 additionalPreferences}
    rpc(P + "UpdateAdditionalPreferences") { req -> me.profile[P_ADDITIONAL_PREFERENCES] = req.msg(1); EMPTY }
    // Config{1 image URL, 2 skipValidation, 3 ReservedMessage{1 extension, 2 image}} -> ImageInfo2{10 URL, 20 fileName, 30 averageHex}
    rpc(P + "UploadAvatar") { req ->
        val image = if (req.has(3)) rest.store(req.msg(3).bytes(2).toByteArray(), req.msg(3).str(1))
            else Msg().with(10, req.str(1).ifBlank { throw invalid("no image") })
        me.profile[P_AVATAR] = image.str(10)
        me.profile[P_MINI_AVATAR] = image.str(10)
        me.profile[P_AVATAR_HEX] = image.str(30).ifEmpty { null }
        image
    }
    rpc(P + "DeleteAvatar") { _ -> me.profile[P_AVATAR] = null; me.profile[P_AVATAR_HEX] = null; me.profile[P_MINI_AVATAR] = null; EMPTY }
    rpc(P + "GetAIAvatars") { _ -> Msg().with(1, me.aiAvatars) }
    rpc(P + "CreateInvite") { _ ->
        val code = me.profile.str(P_INVITE_CODE).ifEmpty { state.secret("inv").also { me.profile[P_INVITE_CODE] = it } }
        Msg().with(10, code)
    }
    rpc(P + "Delete") { _ ->
        state.users.remove(me.id)
        state.tokens.values.removeAll { it == me.id }
        EMPTY
    }
    rpc(P + "GetServerTime") { _ -> Msg().with(1, Msg.timestamp(System.currentTimeMillis())) }
    // InterestsRequest -> Interests{1 [Interest{1 id, 2 name, 3 emoji}]}
    rpc(P + "GetInterests") { _ -> Msg().with(1, interests.map { (id, name, emoji) -> interest(id, name, emoji) }) }
    // PagedUserRequest{1 userID}
    rpc(P + "GetUserInterests") { req ->
        val user = state.user(req.long(1).takeIf { it != 0L } ?: me.id)
        Msg().with(1, user.interests.map { id -> interests.first { it.first == id }.let { (_, name, emoji) -> interest(id, name, emoji) } })
    }
    // SetInterestsRequest{1 [interestsIDs]}
    rpc(P + "SetInterests") { req ->
        val ids = req.longs(1).map { it.toString() }
        ids.firstOrNull { id -> interests.none { it.first == id } }?.let { throw invalid("unknown interest \"$it\"") }
        me.interests = ids.distinct()
        EMPTY
    }

    // Gems. BlankRequest -> GemsResponse2{1 RewardBalance}
    rpc(P + "GetGemsBalance") { _ ->
        // A gem pack paid at checkout adds its gems once.
        for (session in state.checkouts.values.filter { it.userId == me.id && it.paid && !it.credited }) {
            val pack = gemPacks.firstOrNull { it.id == session.productId } ?: continue
            me.changeGems(pack.duration, Msg().with(1, pack.duration))
            session.credited = true
        }
        Msg().with(1, balance(me))
    }
    // SpendGemsRequest{1 amount} -> SpendGemsResponse{1 RewardBalance}
    rpc(P + "SpendGems") { req ->
        val amount = req.long(1)
        // A free item (the chat's unpriced actions) spends 0 gems.
        if (amount < 0) throw invalid("amount must not be negative, was $amount")
        me.changeGems(-amount, Msg().with(1, amount))
        Msg().with(1, balance(me))
    }
    // FlagSettings{1 amount, 2 isReward} -> GemsResponse{1 RewardBalance}; a reward at most once a day
    rpc(P + "AddGems") { req ->
        val amount = req.long(1)
        if (amount <= 0) throw invalid("amount must be positive, was $amount")
        val now = System.currentTimeMillis()
        if (req.bool(2)) {
            if (me.rewardTimes.any { it / DAY_MS == now / DAY_MS }) throw refused("today's reward was already granted")
            me.rewardTimes += now
        }
        me.changeGems(amount, Msg().with(1, amount))
        Msg().with(1, balance(me))
    }
    // PurchaseOrder{1 amount, 2 type, 3 productID, 4 botUserID}: the item bought, kept for GetGemsTransactions
    rpc(P + "AddGemsTransaction") { req ->
        if (req.long(1) < 0) throw invalid("negative amount")
        me.transactions += req.copy().with(2, req.long(2)) // the first type (GIFT, 0) is not on the wire
        EMPTY
    }
    // TaskRequest{1 [types]} -> GemsTransactions{1 [PurchaseOrder]}: the items of those types
    rpc(P + "GetGemsTransactions") { req ->
        val types = req.longs(1).toSet()
        Msg().with(1, me.transactions.filter { it.has(2) && (types.isEmpty() || it.long(2) in types) })
    }

    // Payments: everything stays unpaid here; only tests set a payment paid.
    // Placement{1 placementId} -> ProductList{1 [ProductPurchase{1 Price{1 productID, 2 price, 3 currency, 4 duration, 5 durationUnit, 7 priceID}}]},
    // or for a one-time placement ProductList{1 [ProductPurchase{2 PurchaseMessage{1 productID, 2 price, 3 currency, 5 priceID}}]}
    rpc(P + "GetAvailableProducts") { req ->
        if (req.str(1) in state.oneTimePlacements) {
            Msg().with(1, lifetime.map { p -> Msg().with(2, Msg().with(1, p.id).with(2, p.cents).with(3, "USD").with(5, "price_" + p.id)) })
        } else Msg().with(1, products.map { p ->
            Msg().with(1, Msg().with(1, p.id).with(2, p.cents).with(3, "USD").with(4, p.duration).with(5, p.unit).with(7, "price_" + p.id))
        })
    }
    // ProductIdMessage{1 productID} -> UrlMessage2{1 url}
    rpc(P + "CreateCheckoutSession") { req ->
        val product = gemPacks.firstOrNull { it.id == req.str(1) } ?: product(req.str(1))
        val session = BackendState.Payment(state.secret("cs_test_"), me.id, product.id)
        state.checkouts[session.id] = session
        Msg().with(1, "${rest.base}/checkout/${session.id}")
    }
    // ProfileUpdate{1 session id or URL} -> IncidentCreationResponse{1 status}: "complete" once paid, else "open"
    rpc(P + "GetCheckoutSessionStatus") { req ->
        val id = req.str(1).substringAfterLast('/')
        val session = state.checkouts[id]?.takeIf { it.userId == me.id } ?: throw notFound("no checkout session $id")
        Msg().with(1, if (session.paid) "complete" else "open")
    }
    // EmptyResponse -> ProfileMessage{1 profile}
    rpc(P + "GetPaymentSubscriptionStatus") { _ -> Msg().with(1, state.profileFor(me, me)) }
    // CreateStripeUserRequest{1 email} -> StripeUserId{1}
    rpc(P + "CreateStripeUser") { _ ->
        val id = me.profile.str(P_STRIPE_USER).ifEmpty { "cus_${me.id}".also { me.profile[P_STRIPE_USER] = it } }
        Msg().with(1, id)
    }
    // SubscriptionInfo{1 stripeUserID, 2 productID} -> StripeSubscriptionResponse{1 clientSecret, 2 subscriptionId}
    rpc(P + "CreateStripeSubscription") { req ->
        if (req.str(1) != me.profile.str(P_STRIPE_USER) || req.str(1).isEmpty()) throw refused("create the payment customer first")
        val subscription = BackendState.Payment(state.secret("sub_"), me.id, product(req.str(2)).id)
        state.subscriptions[subscription.id] = subscription
        Msg().with(1, subscription.id + "_secret").with(2, subscription.id)
    }
    // StripeSubscriptionRequest{1 subscriptionId} -> ProfileHolder{1 profile}
    rpc(P + "GetStripeSubscriptionStatus") { req ->
        // With no id the server answers for the caller's own subscriptions.
        if (req.str(1).isNotEmpty()) state.subscriptions[req.str(1)]?.takeIf { it.userId == me.id } ?: throw notFound("no subscription ${req.str(1)}")
        Msg().with(1, state.profileFor(me, me))
    }
    // EmptyMessage4 -> SubscriptionList{1 [Subscription]}: the caller's subscriptions, not lifetime purchases (which have no period)
    rpc(P + "GetStripeSubscriptions") { _ ->
        Msg().with(1, state.subscriptions.values.filter { it.userId == me.id && it.productId in state.periods }.map { subscription(it) })
    }
    // EmptyMessage3 -> Expiry{1 expiresAt}: the caller's active (paid) subscription, not one a purchase left unpaid nor a lifetime purchase
    rpc(P + "CancelStripeSubscription") { _ ->
        val active = state.subscriptions.values.lastOrNull { it.userId == me.id && it.paid && it.canceledAt == 0L && it.productId in state.periods }
            ?: throw notFound("no subscription to cancel")
        active.canceledAt = System.currentTimeMillis()
        Msg().with(1, Msg.timestamp(state.periodEnd(active)))
    }
    // LifetimePurchaseRequest{1 productType, 1 the lifetime subscription} -> LifetimePurchaseResponse{1 isPremium}:
    // recorded on the profile once a lifetime product of the caller's is paid
    rpc(P + "AddLifetimePurchase") { req ->
        if (req.long(1) == BackendState.PRODUCT_LIFETIME_SUBSCRIPTION &&
            state.subscriptions.values.any { it.userId == me.id && it.paid && lifetime.any { p -> p.id == it.productId } }) me.lifetimePaid = true
        Msg().with(1, state.isPremium(me))
    }
    // ProfileRequest{1 isPremium}: premium comes from a paid purchase, never from the client's word
    rpc(P + "SetUserIsPremium") { req ->
        if (req.bool(1) && !state.isPremium(me)) throw denied("no paid purchase")
        EMPTY
    }

    // ProfilesModeration. UserIdMessage{1 userID}, UserId{1 userID}, PageRequest{1 page, 2 pageSize} -> UserIdList{1 ids, 2 total}
    rpc("overdub.backend.ProfilesModeration/BlockUser") { req ->
        val other = state.user(req.long(1))
        if (other.id == me.id) throw invalid("cannot block yourself")
        me.blocked += other.id
        EMPTY
    }
    rpc("overdub.backend.ProfilesModeration/UnblockUser") { req -> me.blocked -= req.long(1); EMPTY }
    rpc("overdub.backend.ProfilesModeration/GetBlockedUsers") { req ->
        val size = req.int(2).takeIf { it > 0 } ?: 50
        Msg().with(1, me.blocked.drop(req.int(1) * size).take(size)).with(2, me.blocked.size.toLong())
    }

    // Tinder. FilterRequest{1 ProfileFilter{1 AgeRange{1 min, 2 max}, 2 GenderFilter{2 hideMale, 3 hideFemale, 4 hideOther}}}
    // -> TinderRecsResponse{1 [UserProfile]}; a profile that gives no age is kept whatever the range.
    rpc("overdub.backend.Tinder/GetTinderRecs") { req ->
        val genders = req.msg(1).msg(2)
        val ages = req.msg(1).msg(1).let { it.int(1)..(it.int(2).takeIf { max -> max > 0 } ?: Int.MAX_VALUE) }
        val hidden = buildSet {
            if (genders.bool(2)) add("male")
            if (genders.bool(3)) add("female")
            if (genders.bool(4)) add("other")
        }
        Msg().with(1, state.users.values.filter {
            it.id != me.id && !it.isHidden && it.id !in me.blocked && me.id !in it.blocked &&
                !it.profile.bool(BackendState.P_IS_SYSTEM) && it.profile.str(P_GENDER).lowercase() !in hidden && // the bot wizard sends FEMALE, the profile female
                it.profile.int(BackendState.P_AGE).let { age -> age == 0 || age in ages } &&
                state.botOfUser(it.id)?.let { bot -> bot.isPublic || bot.ownerId == me.id } != false // a private character as GetBotByUserID
        }.map { state.profileFor(it, me) })
    }
}

private fun interest(id: String, name: String, emoji: String) = Msg().with(1, id).with(2, name).with(3, emoji)

/** app.proto.Subscription{1 id, 2 status, 3 productID, 4 currentPeriodEnd, 5 cancelAtPeriodEnd} */
private fun Routes.subscription(p: BackendState.Payment): Msg = Msg().with(1, p.id).with(3, p.productId)
    .with(2, when { p.canceledAt != 0L -> "canceled"; p.paid -> "active"; else -> "incomplete" })
    .with(4, if (p.paid) state.periodEnd(p) / 1000 else 0L).with(5, p.canceledAt != 0L)

private const val NEW_USER_GEMS = 100L
private const val TOKEN_LIFETIME_MS = 7 * 24 * 3600_000L
const val DAY_MS = 24 * 3600_000L
