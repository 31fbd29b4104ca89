package app.home2

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.dailyreward.DailyRewardBottomSheet
import app.profile.share.ProfileEditor
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import testing.nodes

/** Once Home's start-up has run, each later visit checks again for a daily reward that has come due. */
@RunWith(RobolectricTestRunner::class)
class HomeRewardRecheckTest {
    @get:Rule val app = BackendRule()
    private val backend get() = app.backend

    @Test
    fun aRewardThatComesDueAfterStartIsOfferedOnALaterVisit() {
        skipOnboarding()
        shadowOf(GlobalContext.get().get<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = awaitOnMain(10_000) { controller.get().supportFragmentManager.findFragmentById(R.id.container) as? HomeFragment }
        awaitMain(10_000) { home.getViewModel().started.get() }
        fun nextSheet(): DailyRewardBottomSheet {
            controller.pause().resume()
            return awaitOnMain(10_000) { home.childFragmentManager.fragments.filterIsInstance<DailyRewardBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
        }
        // The reward found at start is shown and claimed when its sheet closes.
        val first = nextSheet()
        nodes(first.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val me = backend.state.users.getValue(runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }.id)
        awaitMain(10_000) { me.rewardTimes.size == 1 && !first.isAdded }
        // A day later on the server, the next visit finds the next day's reward.
        synchronized(backend.state) { me.rewardTimes[0] -= 86_400_000L }
        nextSheet()
    }
}
