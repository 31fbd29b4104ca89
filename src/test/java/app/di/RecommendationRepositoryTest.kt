/*
 * Checks the recommendation repository's filter saving, page caching and card layout against the
 * rule's backend, using newUser to add users and bots that shape the pages. cards() runs
 * fetchRecommendations with an optional gender filter and a refresh flag; the third argument is
 * always false here. It returns a pair of the cards and a hash. A filter saved in a test changes
 * what the later pages in that test hold.
 */
package app.di

import app.profile4.Gender
import app.systemcard.CreateBotWithVisibility
import app.systemcard.Gems
import app.systemcard.PremiumFeatures
import app.systemcard.TinderFilterParams
import app.systemcard.User
import app.tinder.domain.FilteredProfilesLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import stubs.backend.BackendState

@RunWith(RobolectricTestRunner::class)
class RecommendationRepositoryTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun repository() = GlobalContext.get().get<RecommendationRepository>()

    private fun cards(loadFilter: Gender? = null, refresh: Boolean = true) =
        runBlocking { repository().fetchRecommendations(loadFilter, refresh, false) }

    @Test
    fun onlyAFilterThatDiffersIsSaved() = runBlocking {
        val people = TinderFilterParams.DEFAULT.copy(showAI = false, showPeople = true)
        // Saving DEFAULT returns false, so the starting filter equals DEFAULT.
        assertFalse(repository().saveFilterParamsIfChanged(TinderFilterParams.DEFAULT))
        assertTrue(repository().saveFilterParamsIfChanged(people))
        assertEquals(people, repository().getFilterParams())
        // Saving the same filter a second time changes nothing and returns false.
        assertFalse(repository().saveFilterParamsIfChanged(people))
    }

    @Test
    fun thePageIsKeptUntilARefreshAsksAgain() {
        val (first, hash) = cards(refresh = false)
        backend.state.newUser("nova_ai", "Nova", "female", isBot = true)
        // The bot added in between is not shown: without refresh, the same cards and hash come
        // back.
        assertEquals(first to hash, cards(refresh = false))
        val (second, newHash) = cards(refresh = true)
        assertTrue(second.any { (it as? User)?.fullName == "Nova" })
        // A refreshed page with different contents gets a different hash.
        assertNotEquals(hash, newHash)
    }

    @Test
    fun theFilterDecidesBetweenCharactersAndPeopleAndOnlyMyGenderKeepsMine() {
        // The default filter shows characters only, and of another user's characters the public ones.
        val owner = backend.state.newUser("kim", "Kim", "male")
        val private = backend.state.newUser("secret_bot", "Secret", "female", isBot = true, ownerId = owner.id)
        // Adds a bot record owned by Kim with isPublic false, so it must be left out of the
        // recommendations.
        backend.state.bots[private.id] = BackendState.Bot(private.id, private.id, owner.id, isPublic = false)
        val characters = cards().first.filterIsInstance<User>()
        assertTrue(characters.isNotEmpty() && characters.all { it.isBot } && characters.none { it.fullName == "Secret" })
        // Switches to people only, restricted to the user's own gender.
        runBlocking { repository().saveFilterParamsIfChanged(TinderFilterParams.DEFAULT.copy(showAI = false, showPeople = true, onlyMyGender = true)) }
        val women = cards(loadFilter = Gender.FEMALE).first
        // Only Kim and a bot are added in this test, so Mia Torres comes from the backend's
        // existing users, and she must be the only woman shown.
        assertEquals(listOf("Mia Torres"), women.filterIsInstance<User>().map { it.fullName })
    }

    @Test
    fun offensiveWordsInABioAreMaskedOnTheCard() {
        backend.state.newUser("grumpy_bot", "Grumpy", "male", isBot = true).profile[BackendState.P_BIO] = "Oh shit, a visitor."
        val loaded = runBlocking { GlobalContext.get().get<FilteredProfilesLoader>().loadFilteredProfiles(true) }.first
        // The word is replaced by as many asterisks as it has letters, and the rest of the bio is
        // kept.
        assertEquals("Oh ****, a visitor.", loaded.filterIsInstance<User>().single { it.fullName == "Grumpy" }.bio)
    }

    @Test
    fun theSystemCardsStandAfterEveryTwentiethCardOrAtTheEnd() {
        repeat(22) { backend.state.newUser("bot_$it", "Bot $it", "female", isBot = true) }
        val page = cards().first
        // 22 bots are added and 25 user cards are shown, so 3 matching bots were already present.
        assertEquals(25, page.count { it is User })
        // The first 20 user cards fill indices 0 to 19, and PremiumFeatures takes index 20.
        assertTrue(page[20] is PremiumFeatures)
        assertEquals(listOf(CreateBotWithVisibility::class, Gems::class), page.takeLast(2).map { it::class })
        runBlocking { repository().saveFilterParamsIfChanged(TinderFilterParams.DEFAULT.copy(showAI = false, showPeople = false)) }
        // With both characters and people switched off, the page is empty, system cards included.
        assertTrue(cards().first.isEmpty())
    }
}
