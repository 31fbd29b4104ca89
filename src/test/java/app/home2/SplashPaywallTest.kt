package app.home2

import android.Manifest
import app.billing.model.PaywallBottomSheet
import app.dailyreward.DailyRewardBottomSheet
import app.destination.Home
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import navigation2.ScreenNavigator
import onboarding.skipOnboarding
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain

/** Home's start-up queues the splash paywall on a first launch only; a visit to Home shows it. */
@RunWith(RobolectricTestRunner::class)
class SplashPaywallTest {
    @get:Rule val app = BackendRule()

    @Test
    fun aFirstLaunchsHomeShowsTheSplashPaywallAndAReturningOneShowsTheRewardInstead() {
        skipOnboarding()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val container = { controller.get().supportFragmentManager.findFragmentById(R.id.container) }
        // A returning launch queues no paywall: the next visit shows the day's reward.
        val returning = awaitOnMain(10_000) { (container() as? HomeFragment)?.takeIf { it.getViewModel().started.get() } }
        controller.pause().resume()
        awaitMain(10_000) { returning.childFragmentManager.fragments.any { it is DailyRewardBottomSheet } }
        assertFalse(container() is PaywallBottomSheet)

        // Onboarding's end opens a first launch's Home: the splash paywall comes first, closing it leaves Home.
        GlobalContext.get().get<ScreenNavigator>().replaceStack(Home(true, false))
        awaitMain(10_000) { container() !== returning }
        // It shows on the first visit that finds it queued.
        awaitMain(10_000) { container() is PaywallBottomSheet || (container() as? HomeFragment)?.getViewModel()?.started?.get() == true }
        if (container() !is PaywallBottomSheet) controller.pause().resume()
        awaitMain(10_000) { container() is PaywallBottomSheet }
        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitMain(10_000) { container() is HomeFragment }
    }
}
