package app.di

import app.di4.OnBoardingHolder
import app.profile4.Advertising
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun onboardingIsTheFirstScreenUntilItFinishesAndAgainAfterItRestarts() = runBlocking {
        val koin = GlobalContext.get()
        val repository = koin.get<OnboardingRepository>()
        val firstScreen = koin.get<OnBoardingHolder>()
        assertTrue(firstScreen.shouldShowOnBoarding())

        repository.updateOnboardingTimestamp()
        assertFalse(firstScreen.shouldShowOnBoarding())

        repository.runOnboardingSteps()
        assertTrue(firstScreen.shouldShowOnBoarding())
    }

    @Test
    fun theChosenCharacterIsKeptAsItsSubclass() = runBlocking {
        val repository = GlobalContext.get().get<OnboardingRepository>()
        repository.storeUserData(Advertising(42L))
        assertEquals(Advertising(42L), repository.fetchUserData())
        assertEquals(42L, repository.fetchOnboardingData().favouriteCharacter?.generationTime)
    }
}
