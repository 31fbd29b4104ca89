/*
 * Robolectric tests that start MainActivity against the stub backend and check Home's tab bar and
 * pager, the chat onboarding's jump to the second page, and the notification permission request.
 * Before each test, setUp registers Chats and Profile tab factories in Koin and then skips
 * onboarding, so startHome can build the activity, drain the main looper and read Home from the
 * container. Tests move through Home with tapTab and ScreenNavigator, and they answer permission
 * requests by calling the activity's onRequestPermissionsResult themselves.
 */
package app.home2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.destination.ChatList
import app.destination.Home
import app.destination.Profile
import app.di.OnboardingRepository
import app.profile.share.ProfileEditor
import app.navigation.PlainTab
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import onboarding.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendRule
import testing.awaitMain
import testing.awaitOnMain
import onboarding.tapTab

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val app = BackendRule()

    @Before
    fun setUp() {
        // Chats and Profile have screens here, Explore and Create have their own from the app.
        loadKoinModules(module {
            // Each entry is keyed by the destination class's TypeQualifier and typed as Any; its
            // value is a function from that destination to a PlainTab with the given name.
            single<Any>(TypeQualifier(ChatList::class)) { { _: ChatList -> PlainTab("chat_list") } }
            single<Any>(TypeQualifier(Profile::class)) { { _: Profile -> PlainTab("profile") } }
        })
        skipOnboarding()
    }

    /**
     * Runs every task already queued on the main looper without moving the clock forward, unlike
     * the idleFor calls in the other tests.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun startHome(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // If anything other than HomeFragment sits in the container after idling, the cast throws
        // ClassCastException and the test fails here.
        return activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
    }

    /**
     * Reads the ViewPager2's current index; per the asserted labels, 0 is Chats, 1 Explore, 2
     * Create and 3 Profile.
     */
    private val HomeFragment.page get() = requireView().findViewById<ViewPager2>(R.id.pager).currentItem

    @Test
    fun startShowsHomeWithTheRegisteredTabs() {
        val home = startHome()
        val tabBar = home.requireView().findViewById<LinearLayout>(R.id.tab_bar)
        val labels = (0 until tabBar.childCount).map { (tabBar.getChildAt(it) as Button).text.toString() }
        assertEquals(listOf("Chats", "Explore", "Create", "Profile"), labels)
        assertEquals(0, home.page)

        home.tapTab("Profile")
        // Profile is the fourth label, so the tap moves the pager to index 3.
        assertEquals(3, home.page)
        // The pager keeps each page's fragment under "f" + its position.
        assertTrue(home.childFragmentManager.findFragmentByTag("f3")!!.isResumed)
    }

    @Test
    fun theChatOnboardingEndsWhenItsCardHasNoCharacter() {
        // No favourite character was chosen, so the explore card has no character to show.
        val onboarding = GlobalContext.get().get<OnboardingRepository>()
        // The flag is stored before Home starts, so Home opens on index 1 (Explore) rather than
        // Chats.
        runBlocking { onboarding.setShouldShowChatAfterOnboarding(true) }
        val home = startHome()
        assertEquals(1, home.page)
        // Polls until the stored flag reads false, which shows Home cleared the onboarding state
        // on its own.
        awaitMain(10_000) { onboarding.shouldShowChatAfterOnboardingStorage.read() == false }
        home.tapTab("Profile")
        assertEquals(3, home.page)
    }

    @Test
    fun theNotificationPermissionIsAskedOnceAndTheAnswerRecorded() {
        // The request waits for the splash-paywall check, which reads the stored profile.
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        val home = startHome()
        // lastRequestedPermission stays null until something asks, so awaitOnMain keeps polling
        // and returns the first request it sees.
        val request = awaitOnMain { shadowOf(home.requireActivity()).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        home.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The analytics tracker logs each user property it sets.
        awaitOnMain { ShadowLog.getLogsForTag("Analytics").firstOrNull { it.msg == "Property set: push_permission, with value: denied" } }
    }

    @Test
    fun eachNewHomeAsksForNotificationsThoughAnEarlierHomesQuestionWasAnsweredLate() {
        runBlocking { GlobalContext.get().get<ProfileEditor>().fetchCurrentProfile(true) }
        val activity = startHome().requireActivity()
        // Waits for a request that is not the same object as after; with null any request counts,
        // which lets each call pick up a new Home's question and not the earlier one.
        fun asked(after: Any?) = awaitOnMain { shadowOf(activity).lastRequestedPermission?.takeIf { it !== after } }
        val first = asked(null)
        // A finished bot opens a new Home in place of the old one; the first question is answered after.
        val navigator = GlobalContext.get().get<navigation2.ScreenNavigator>()
        navigator.navigateTo(Home(false, false))
        idle()
        val second = asked(first)
        // The first Home's question is answered only now, after the second Home has asked its own.
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        navigator.navigateTo(Home(false, false))
        idle()
        asked(second)
        // Fails if any logged throwable mentions UninitializedPropertyAccessException, for example
        // one raised when the late answer reaches a Home that has been replaced.
        assertTrue(ShadowLog.getLogs().none { "UninitializedPropertyAccessException" in it.throwable?.toString().orEmpty() })
    }
}
