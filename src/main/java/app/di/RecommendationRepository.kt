package app.di

import app.interest.Interest
import app.network.ServiceClient
import app.profile4.Gender
import app.proto.AgeRange
import app.proto.AgeRangeBuilder
import app.proto.FilterRequest
import app.proto.FilterRequestBuilder
import app.proto.FlagsBuilder
import app.proto.GenderFilter
import app.proto.ProfileFilter
import app.proto.ProfileFilterBuilder
import app.proto.UserProfile
import app.systemcard.ChatRecord
import app.systemcard.CreateBotWithVisibility
import app.systemcard.Gems
import app.systemcard.PremiumFeatures
import app.systemcard.SystemCardParams
import app.systemcard.TinderFilterParams
import app.systemcard.User
import app.ui.shared.callApi
import kotlinx.coroutines.flow.first
import storage.Storage

/**
 * The explore feed's cards: the suggestions `Tinder/GetTinderRecs` gives for the saved feed filter,
 * kept until a refresh asks again (less the profiles blocked since, which the server leaves out), and the filter
 * itself, kept in [filterStorage].
 */
class RecommendationRepository(
    val api: ServiceClient,
    private val filterStorage: Storage<TinderFilterParams>,
    private val blockedProfiles: BlockedProfilesRepository,
) {
    private var cached: Pair<List<ChatRecord>, String>? = null

    /** Forgets the loaded recommendations (at log-out). */
    fun clearRecommendationsFlow() {
        cached = null
    }

    /** Forgets the users of the loaded page (at log-out). */
    suspend fun clearCachedUsers() {
        cached = null
    }

    /** Forgets the saved filter (at log-out). */
    fun clearLocalData() = filterStorage.clear()

    suspend fun getFilterParams(): TinderFilterParams = filterStorage.read() ?: TinderFilterParams.DEFAULT

    /** Saves [params] when they differ from the saved filter; true when they did. */
    suspend fun saveFilterParamsIfChanged(params: TinderFilterParams): Boolean {
        if (params == getFilterParams()) return false
        filterStorage.write(params)
        cached = null
        return true
    }

    /**
     * The feed's cards and the hash of that page. [loadFilter] is the user's own gender, which the
     * "only my gender" option keeps.
     */
    suspend fun fetchRecommendations(loadFilter: Gender?, refresh: Boolean, shadowBanned: Boolean): Pair<List<ChatRecord>, String> {
        cached?.takeIf { !refresh }?.let { (cards, hash) ->
            val blocked = blockedProfiles.blockedProfilesFlow.first()
            return cards.filterNot { it is User && it.profileId in blocked } to hash
        }
        val params = getFilterParams()
        val onlyMine = params.onlyMyGender == true && loadFilter != null
        val genders = GenderFilter.newBuilder().apply {
            setFirstFlag(params.hideFemale || (onlyMine && loadFilter != Gender.FEMALE))
            setSecondFlag(params.hideMale || (onlyMine && loadFilter != Gender.MALE))
            setThirdFlag(params.hideOther || (onlyMine && loadFilter != Gender.OTHER))
        }.build() as GenderFilter
        val ages = (AgeRange.newBuilder().setMin(params.minAge).setMax(params.maxAge) as AgeRangeBuilder).build() as AgeRange
        val filter = (ProfileFilter.newBuilder() as ProfileFilterBuilder).apply {
            setAgeFilter(ages)
            setGenderFilter(genders)
        }.build() as ProfileFilter
        val request = (FilterRequest.newBuilder() as FilterRequestBuilder).apply { setFilter(filter) }.build() as FilterRequest
        val users = callApi("api.recsStub.getTinderRecs") { SettingsFlowLambda(this, request)() }.recsList
            .filter { if (it.isBot) params.showAI else params.showPeople }
            .map { it.toCardUser() }
        val page = withSystemCards(users) to users.joinToString(",") { it.profileId.toString() }.hashCode().toString(16)
        cached = page
        return page
    }
}

/**
 * The page's cards with the premium, create-AI and gems system cards mixed in: each kind has the
 * same weight and a share of one card in twenty ([SystemCardParams]: weight 1, percent 0.05), so
 * the n-th kind stands after the (20 n)-th person or character, or at the end of a shorter page.
 */
private fun withSystemCards(users: List<User>): List<ChatRecord> {
    if (users.isEmpty()) return users
    val cards = users.toMutableList<ChatRecord>()
    listOf(PremiumFeatures(), CreateBotWithVisibility(), Gems()).forEachIndexed { n, card ->
        cards.add(minOf((n + 1) * SYSTEM_CARD_EVERY + n, cards.size), card)
    }
    return cards
}

private const val SYSTEM_CARD_EVERY = 20

private fun UserProfile.toCardUser(): User = User(
    profileId = id,
    avatarUrl = avatar,
    interests = emptyList<Interest>(),
    age = age,
    isBot = isBot,
    fullName = fullname,
    bio = bio,
    ownerId = ownerId.takeIf { it != 0L },
    ownerNickname = null,
    isOnline = isOnline,
    sendsPremiumContent = availableOnlyForPremiumUsers,
    sendsPremiumOverdubs = false,
    totalMessagesAmount = 0,
    totalChatsAmount = 0,
    isPremiumUser = isPremium,
    botTags = emptyList(),
    isPremiumBot = isBot && availableOnlyForPremiumUsers,
    isNearby = isInSameLocation,
    firstPhrase = "",
    tagline = tagline,
    voiceGreetings = emptyList(),
    audioEnabled = false,
    gender = Gender.parseGender(gender.ifEmpty { null }),
    similarBots = emptyList(),
)
