/*
 * Starts the splash step in the onboarding scope and runs its loading timeout directly. It then
 * checks that the Session moves to sign-in and that the onboarding-bots prefetch later stores the
 * server's public bots.
 */
package onboarding

import app.analytics4.SignInScreen
import app.analytics4.SplashScreen
import app.bot2.OnboardingBotsSuccess
import app.di.BotRepository
import app.onboarding9.LoadingTimeoutCoroutine
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import wizard.Session
import app.onboarding9.OnboardingViewModel as SplashViewModel
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class SplashStepTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theSplashWaitsForTheRemoteConfigPrefetchesTheOnboardingBotsAndHandsOnToSignIn() = runBlocking {
        val scope = GlobalContext.get().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())
        val session = scope.get<Session>()
        // The Session is set to the splash step first, so the timeout's move to sign-in can be
        // observed.
        session.setState(SplashScreen.instance)
        val splash = scope.get<SplashViewModel>()
        // The remote config's state is shared on the main thread, which this test's runBlocking holds.
        shadowOf(Looper.getMainLooper()).idle()

        // Builds the timeout coroutine for this view model and invokes it directly, without
        // waiting for any real delay.
        LoadingTimeoutCoroutine(splash)()
        assertEquals(SignInScreen.instance, session.current)

        // The prefetch runs on in the app's scope: the server's public characters are kept.
        val bots = GlobalContext.get().get<BotRepository>().onboardingStateStorage
        // Keeps running the main looper for up to 10 s, because the prefetch runs in the app's
        // scope on the main looper.
        awaitMain(10_000) { bots.read() is OnboardingBotsSuccess }
        assertTrue(bots.read() is OnboardingBotsSuccess)
        // Compares the two id lists as lists, so the stored bots must keep the server's order of
        // public bots.
        assertEquals(
            backend.state.bots.values.filter { it.isPublic }.map { it.botId },
            (bots.read() as OnboardingBotsSuccess).data.map { it.bot.id },
        )
    }
}
