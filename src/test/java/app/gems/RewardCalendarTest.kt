package app.gems

import testing.awaitMain
import app.billing.model.PaywallBottomSheet
import app.di5.GemsPresenter
import app.domain.entity.CandyBot
import app.profile5.openOwnProfile
import app.model.screen.CardSource
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule
import testing.tap
import testing.texts
import testing.shownTexts
import onboarding.openHomeOnAdasDevice

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RewardCalendarTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Signs in as Ada with [gems] and the daily rewards taken at [rewardTimes], and starts the app at Home. */
    private fun startAs(gems: Long, rewardTimes: List<Long>): MainActivity {
        val ada = backend.state.newUser("ada", "Ada Lovelace", "FEMALE")
        ada.login = "hash:ada-device"
        ada.gems = gems
        ada.rewardTimes += rewardTimes
        return openHomeOnAdasDevice()
    }

    @Test
    fun theProfilesGemsOpenTheRewardCalendarWithTheStreaksDaysClaimedAndItsPremiumButtonOpensThePaywall() {
        // Ada took her daily reward the last two days: a streak of two.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val activity = startAs(295, listOf(now - 2 * day, now - day))
        // The spend waits for the profile and its balance, so the start's loads don't answer after it.
        val profile = openOwnProfile(activity)
        awaitMain(10_000) { "295" in shownTexts(profile.requireView()) }
        // A spend keeps the streak: the stored daily rewards are the ones the spend's answer gives.
        val spend = CoroutineScope(Dispatchers.Main).async {
            GlobalContext.get().get<GemsPresenter>().spendGemsOnProduct(CandyBot(7), CardSource)
        }
        awaitMain(10_000) { spend.isCompleted }
        profile.viewBinding.toolbarView.gemsContainer.performClick()

        var calendar: RewardCalendarFragment? = null
        awaitMain(10_000) {
            calendar = activity.supportFragmentManager.findFragmentById(R.id.container) as? RewardCalendarFragment
            calendar?.view?.let { texts(it).containsAll(listOf("Your gems: 120", "Day 7")) } == true
        }
        val shown = texts(calendar!!.requireView())
        assertEquals((1..7).map { "Day $it" }, shown.filter { it.startsWith("Day") })
        assertEquals(listOf("+50", "+75", "+100", "+125", "+150", "+175", "+350"), shown.filter { it.startsWith("+") })
        assertEquals(2, shown.count { it == "Claimed" })

        // Without premium the calendar offers it: the button opens the all-plans paywall.
        assertTrue(tap(calendar!!.requireView(), "Go premium for triple rewards"))
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is PaywallBottomSheet }
    }

    @Test
    fun aPremiumUsersCalendarOffersNoPremium() {
        backend.state.newUser("ada", "Ada Lovelace", "FEMALE").apply { login = "hash:ada-device"; lifetimePaid = true }
        val activity = openHomeOnAdasDevice()
        openOwnProfile(activity).viewBinding.toolbarView.gemsContainer.performClick()
        awaitMain(10_000) {
            val calendar = activity.supportFragmentManager.findFragmentById(R.id.container) as? RewardCalendarFragment
            calendar?.view?.let { texts(it).contains("Day 7") && "Go premium for triple rewards" !in texts(it) } == true
        }
    }

    @Test
    fun aSpendAboveTheBalanceIsRefusedAndOpensTheRewardCalendar() {
        val activity = startAs(100, emptyList())
        val ada = backend.state.users.values.single { it.login == "hash:ada-device" }
        // A character costs 175 gems: with 100 nothing is charged and the calendar opens.
        val spend = CoroutineScope(Dispatchers.Main).async {
            GlobalContext.get().get<GemsPresenter>().spendGemsOnProduct(CandyBot(7), CardSource)
        }
        awaitMain(10_000) { spend.isCompleted && activity.supportFragmentManager.findFragmentById(R.id.container) is RewardCalendarFragment }
        assertTrue(spend.getCompleted().isFailure)
        assertEquals(100L, ada.gems)
        // Its banner says in words that the balance is 75 gems short, readable on the banner.
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.notificationContainerView).getChildAt(0) as android.view.ViewGroup
        val label = banner.getChildAt(1) as android.widget.TextView
        assertEquals(listOf("Not enough gems. You need", "75"), shownTexts(banner))
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(label.currentTextColor, (banner.background as android.graphics.drawable.ColorDrawable).color) >= 4.5)
    }
}
