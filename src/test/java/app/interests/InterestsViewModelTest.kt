package app.interests

import app.di4.SetInterestsUseCase
import app.di4.StatsSessionTracker
import app.profile.share.ProfileEditor
import kotlinx.coroutines.runBlocking
import notification.NotificationDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class InterestsViewModelTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** The screen's view model as the app builds it, once the chips have loaded from the server. */
    private fun loadedState(): ChipsScreenState {
        val koin = GlobalContext.get()
        val viewModel = InterestsViewModel(
            koin.get(), koin.get(), koin.get(), koin.get(), SetInterestsUseCase(koin.get()),
            NotificationDispatcher(emptyList()), koin.get(), StatsSessionTracker(koin.get()),
        )
        awaitMain(10_000) { !viewModel.uiState.value.isLoading }
        return viewModel.uiState.value
    }

    @Test
    fun theChipsShowTheServersChoiceAndSavingNeedsAtLeastTwo() {
        val me = backend.state.users.getValue(runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }.id)

        me.interests = listOf("2")
        val one = loadedState()
        assertEquals(listOf("2"), one.chips.filter { it.isSelected }.map { it.interest.id })
        assertEquals(5, one.chips.size)
        assertFalse(one.buttonEnabled)

        me.interests = listOf("2", "4")
        val two = loadedState()
        assertEquals(listOf("2", "4"), two.chips.filter { it.isSelected }.map { it.interest.id })
        assertTrue(two.buttonEnabled)
    }
}
