package app.di

import app.profile4.Gender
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
    fun onlyAFilterThatDiffersIsSaved() {
        val people = TinderFilterParams.DEFAULT.copy(showAI = false, showPeople = true)
        assertFalse(repository().saveFilterParamsIfChanged(TinderFilterParams.DEFAULT))
        assertTrue(repository().saveFilterParamsIfChanged(people))
        assertEquals(people, repository().getFilterParams())
        assertFalse(repository().saveFilterParamsIfChanged(people))
    }

    @Test
    fun thePageIsKeptUntilARefreshAsksAgain() {
        val (first, hash) = cards(refresh = false)
        backend.state.newUser("nova_ai", "Nova", "female", isBot = true)
        assertEquals(first to hash, cards(refresh = false))
        val (second, newHash) = cards(refresh = true)
        assertTrue(second.any { (it as User).fullName == "Nova" })
        assertNotEquals(hash, newHash)
    }

    @Test
    fun theFilterDecidesBetweenCharactersAndPeopleAndOnlyMyGenderKeepsMine() {
        // The default filter shows characters only.
        val characters = cards().first
        assertTrue(characters.isNotEmpty() && characters.all { (it as User).isBot })
        repository().saveFilterParamsIfChanged(TinderFilterParams.DEFAULT.copy(showAI = false, showPeople = true, onlyMyGender = true))
        val women = cards(loadFilter = Gender.FEMALE).first
        assertEquals(listOf("Mia Torres"), women.map { (it as User).fullName })
    }

    @Test
    fun offensiveWordsInABioAreMaskedOnTheCard() {
        backend.state.newUser("grumpy_bot", "Grumpy", "male", isBot = true).profile[BackendState.P_BIO] = "Oh shit, a visitor."
        val loaded = runBlocking { GlobalContext.get().get<FilteredProfilesLoader>().loadFilteredProfiles(true) }.first
        assertEquals("Oh ****, a visitor.", loaded.map { it as User }.single { it.fullName == "Grumpy" }.bio)
    }
}
