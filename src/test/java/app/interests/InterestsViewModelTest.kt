package app.interests

import android.os.Looper
import app.di4.SetInterestsUseCase
import app.di4.StatsSessionTracker
import app.profile.share.ProfileEditor
import kotlinx.coroutines.runBlocking
import notification.NotificationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class InterestsViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /** The screen's view model as the app builds it, once the chips have loaded from the server. */
    private fun loadedState(): ChipsScreenState {
        val koin = GlobalContext.get()
        val viewModel = InterestsViewModel(
            koin.get(), koin.get(), koin.get(), koin.get(), SetInterestsUseCase(koin.get()),
            NotificationDispatcher(emptyList()), koin.get(), StatsSessionTracker(koin.get()),
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
