package app.gems

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.billing.model.PaywallBottomSheet
import app.home2.HomeFragment
import app.profile5.ProfileFragment
import app.storage.StorageFactory
import app.storage.StorageType
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import testing.nodes
import testing.text
import testing.texts

@RunWith(RobolectricTestRunner::class)
class RewardCalendarTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    @Test
    fun theProfilesGemsOpenTheRewardCalendarWithTheStreaksDaysClaimedAndItsPremiumButtonOpensThePaywall() {
        // Ada took her daily reward the last two days: a streak of two.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        backend.state.newUser("ada", "Ada Lovelace", "FEMALE").apply {
            login = "hash:ada-device"
            gems = 120
            rewardTimes += listOf(now - 2 * day, now - day)
        }
        GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
            .storage(String::class.java, "user_hash", null).save("ada-device")
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        val tabBar = home.requireView().findViewById<LinearLayout>(R.id.tab_bar)
        (0 until tabBar.childCount).map { tabBar.getChildAt(it) as Button }.single { it.text == "Profile" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.viewBinding.toolbarView.gemsContainer.performClick()

        var calendar: RewardCalendarFragment? = null
        waitFor {
            calendar = activity.supportFragmentManager.findFragmentById(R.id.container) as? RewardCalendarFragment
            calendar?.view?.let { texts(it).containsAll(listOf("Your gems: 120", "Day 7")) } == true
        }
        val shown = texts(calendar!!.requireView())
        assertEquals((1..7).map { "Day $it" }, shown.filter { it.startsWith("Day") })
        assertEquals(listOf("+50", "+75", "+100", "+125", "+150", "+175", "+350"), shown.filter { it.startsWith("+") })
        assertEquals(2, shown.count { it == "Claimed" })

        // Without premium the calendar offers it: the button opens the all-plans paywall.
        val node = nodes(calendar!!.requireView()).first { it.text() == "Go premium for triple rewards" }
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is PaywallBottomSheet }
    }
}
