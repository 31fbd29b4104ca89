package app.dailyreward

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.home2.HomeFragment
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule
import testing.nodes
import testing.awaitMain
import testing.awaitOnMain
import testing.texts

/**
 * The day's reward found at Home's start opens its sheet on the next visit and is claimed when it closes; later visits check again for a reward that came due.
 * The sheet made again with its activity (a turn of the phone) shows the same day.
 */
@RunWith(RobolectricTestRunner::class)
class DailyRewardSheetTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun theDailyRewardSheetShowsTheDaysGemsAndClaimingCreditsThem() {
        skipOnboarding()
        shadowOf(GlobalContext.get().get<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = awaitOnMain(10_000) { controller.get().supportFragmentManager.findFragmentById(R.id.container) as? HomeFragment }
        // The reward found at start is offered on the next visit, in its sheet: day 1 gives 50 gems.
        awaitMain(10_000) { home.getViewModel().pendingEffects.isNotEmpty() }
        fun nextSheet(): DailyRewardBottomSheet {
            controller.pause().resume()
            return awaitOnMain(10_000) { home.childFragmentManager.fragments.filterIsInstance<DailyRewardBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
        }
        val sheet = nextSheet()
        awaitMain(10_000) { texts(sheet.requireView()).containsAll(listOf("Day 1", "50")) }
        val me = backend.state.users.getValue(runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }.id)
        val before = me.gems
        assertTrue(me.rewardTimes.isEmpty())

        nodes(sheet.requireView()).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        // Closing the sheet claims the reward on the server, once today.
        awaitMain(10_000) { me.gems == before + 50 && me.rewardTimes.size == 1 && !sheet.isAdded }
        // A day later on the server, the next visit finds the next day's reward.
        synchronized(backend.state) { me.rewardTimes[0] -= 86_400_000L }
        nextSheet().dismiss()
        awaitMain(10_000) { me.rewardTimes.size == 2 }
        // A visit whose check the server rejects (the session expired) shows the network notice.
        synchronized(backend.state) { backend.state.tokens.clear() }
        controller.pause().resume()
        val notice = controller.get().getString(R.string.common_network_error)
        awaitMain(10_000) { ShadowToast.showedToast(notice) }
    }

    @Test
    fun theSheetMadeAgainWithTheActivityShowsTheSameDay() {
        skipOnboarding()
        shadowOf(GlobalContext.get().get<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = { controller.get().supportFragmentManager.findFragmentById(R.id.container) as? HomeFragment }
        val sheets = { home()?.childFragmentManager?.fragments.orEmpty().filterIsInstance<DailyRewardBottomSheet>() }
        awaitMain(10_000) { home()?.getViewModel()?.pendingEffects?.isNotEmpty() == true }
        controller.pause().resume()
        awaitMain(10_000) { sheets().isNotEmpty() }
        // Turned, the activity is made again: Home shows the sheet again, with the same day and gems.
        controller.recreate()
        awaitMain(10_000) { sheets().isNotEmpty() && sheets().all { it.view?.let(::texts)?.containsAll(listOf("Day 1", "50")) == true } }
    }
}
