package app.subscription

import android.content.Intent
import android.view.View
import app.billing2.BillingInfo
import app.billing2.BillingType
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.config.RemoteConfigRepository
import app.di.BillingRepository
import app.di.ProfileRepository
import app.feature.subscription.CancelSubscriptionFeature
import app.home2.HomeFragment
import app.profile5.ProfileFragment
import app.profile5.UpToDate
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.DAY_MS
import testing.awaitMain
import testing.shownTexts
import testing.awaitOnMain

@RunWith(RobolectricTestRunner::class)
class SubscriptionCardTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Opens the profile editor of a user with a paid subscription while the cancel flow is on. */
    private fun editorOfAPaidSubscriber(web: Boolean = false): Pair<MainActivity, BackendState.Payment> {
        val koin = GlobalContext.get()
        // The remote config turns the cancel flow on; it reads as off here.
        val task = koin.get<RemoteConfigRepository>().remoteConfig
            .setDefaultsAsync(mapOf(CancelSubscriptionFeature.INSTANCE.key to
                """{"enabled":true,"email":"support@service.example","subject":"Cancel Subscription","text":"Please cancel"}"""))
        awaitMain { task.isComplete }
        // A subscription bought through the payment service (or the web funnel's service), paid by the test.
        val me = runBlocking { koin.get<ProfileRepository>().fetchCurrentProfile(true) }
        if (web) koin.get<ProfileRepository>().billingInfoStorage.write(BillingInfo(me.id.toString(), BillingType.WAVE))
        else runBlocking { koin.get<BillingRepository>().getCustomerId() }
        val paid = BackendState.Payment("sub_test", me.id, "premium_month").apply { paid = true }
        backend.state.subscriptions[paid.id] = paid
        runBlocking { koin.get<ProfileRepository>().fetchCurrentProfile(true) }
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }

        // Profile tab, its menu, Edit profile.
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        val tabBar = home.requireView().findViewById<LinearLayout>(R.id.tab_bar)
        (0 until tabBar.childCount).map { tabBar.getChildAt(it) as Button }.single { it.text == "Profile" }.performClick()
        awaitMain { home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().any { it.viewModel.uiState.value is UpToDate } }
        home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().viewBinding.toolbarView.dotsButton.performClick()
        awaitMain { true }
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        menu.measure(0, 0); menu.layout(0, 0, 600, 2000)
        (0 until menu.childCount).map(menu::getChildAt).single { "Edit profile" in shownTexts(it) }.performClick()

        awaitMain(10_000) { activity.findViewById<View>(R.id.safeArea)?.let { "Subscription active" in shownTexts(it) } == true }
        return activity to paid
    }

    @Test
    fun theProfileEditorShowsThePaidSubscriptionWithItsRenewalAndTheCancelAction() {
        val (activity, paid) = editorOfAPaidSubscriber()
        val card = shownTexts(activity.findViewById(R.id.safeArea))
        val renews = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
            .format(java.util.Date((paid.created + DAY_MS * 30) / 1000 * 1000))
        assertTrue(card.toString(), "Renews on $renews" in card && "Cancel subscription" in card)
    }

    @Test
    fun theCancelActionCancelsTheSubscriptionOnTheServerAndSaysUntilWhenPremiumStays() {
        val (activity, paid) = editorOfAPaidSubscriber()
        val cancel = all(activity.findViewById(R.id.safeArea)).single { it is TextView && it.text == "Cancel subscription" }
        cancel.performClick()

        val until = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date(paid.created + DAY_MS * 30))
        awaitMain(10_000) { activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text == "Subscription canceled. Premium stays until $until" }
        assertTrue(paid.canceledAt != 0L)
        assertFalse(backend.state.isPremium(backend.state.user(paid.userId)))
        // Nothing is left to cancel on the server: a second tap, once the banner has gone, says so.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        cancel.performClick()
        awaitMain(15_000) { activity.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text == "The subscription is already canceled" }
    }

    @Test
    fun aWebSubscriptionIsCancelledByAnEmailToTheConfiguredSupportAddress() {
        val (activity, _) = editorOfAPaidSubscriber(web = true)
        activity.findViewById<View>(R.id.safeArea).let { all(it) }.single { it is TextView && it.text == "Cancel subscription" }.performClick()

        val mail = awaitOnMain(10_000) { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO to "support@service.example", mail.action to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Please cancel"))
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
