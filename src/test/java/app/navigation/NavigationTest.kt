/*
 * Drives the activity's navigator under Robolectric and checks, after each operation, which
 * fragment tag sits in the container and how deep the back stack is. Before the activity exists,
 * setUp registers one factory per destination class, each building a PlainTab. The tests expect
 * the shown fragment's tag to equal that tab's id. Navigator calls only queue work, so each check
 * runs after settle() has drained the main looper and committed pending fragment transactions.
 */
package app.navigation

import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import app.destination.Home
import app.destination.Info
import app.destination.Search
import app.events.eventModule
import app.model2.FragmentTab
import com.cytero.rolechat.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import onboarding.skipOnboarding

/** A screen that opens an empty fragment, registered the way the feature modules register theirs. */
internal class PlainTab(id: String) : FragmentTab(id) {
    /**
     * The bundle is ignored, so every screen is a blank fragment and the tests can tell screens
     * apart only by tag.
     */
    override fun createFragment(bundle: android.os.Bundle?) = Fragment()
    override fun describeContents() = 0
    /**
     * Only the id is written, so a tab rebuilt from a parcel keeps just its id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)
}

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Before
    fun setUp() {
        // The activity is lazy, so these modules are in place before it is built on first use.
        loadKoinModules(listOf(eventModule, navigationModule, module {
            // Each entry is stored as Any and found by the destination's class, so the qualifier
            // alone tells the three factories apart; the factory ignores the destination value it
            // receives.
            single<Any>(TypeQualifier(Home::class)) { { _: Home -> PlainTab("home") } }
            single<Any>(TypeQualifier(Search::class)) { { _: Search -> PlainTab("search") } }
            single<Any>(TypeQualifier(Info::class)) { { _: Info -> PlainTab("info") } }
        }))
        // The tests expect the activity to open on "home" at depth 0, which is the base every back
        // and replace assertion returns to.
        skipOnboarding()
    }

    @After
    fun tearDown() = stopKoin()

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun settle() {
        // Runs posted main-thread work, which is where the navigator's requests are carried out.
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Tag of the fragment in the container, or null if the container is empty.
     */
    private fun top() = activity.supportFragmentManager.findFragmentById(com.cytero.rolechat.R.id.container)?.tag

    /**
     * Zero means only the root screen is shown.
     */
    private fun depth() = activity.supportFragmentManager.backStackEntryCount

    @Test
    fun forwardStacksAndBackReturns() {
        settle()
        activity.navigator!!.navigate(Search.INSTANCE)
        settle()
        assertEquals("search" to 1, top() to depth())
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("home" to 0, top() to depth())
    }

    @Test
    fun replaceSwapsOnlyTheTopScreen() {
        settle()
        activity.navigator!!.navigate(Search.INSTANCE)
        // Both calls are queued before settling, so the expected result, "info" at depth 1, shows
        // that replace swaps Search out rather than adding a second entry.
        activity.navigator!!.replace(Info.INSTANCE)
        settle()
        assertEquals("info" to 1, top() to depth())
    }

    @Test
    fun navigateToGoesBackToAScreenInTheStack() {
        settle()
        activity.navigator!!.navigate(Search.INSTANCE)
        activity.navigator!!.navigate(Info.INSTANCE)
        // Home is already at the root, so going to it pops Search and Info and leaves depth 0.
        activity.navigator!!.navigateTo(Home(false, false))
        settle()
        assertEquals("home" to 0, top() to depth())
    }

    @Test
    fun replaceStackLeavesOneScreen() {
        settle()
        activity.navigator!!.navigate(Search.INSTANCE)
        activity.navigator!!.replaceStack(Info.INSTANCE)
        settle()
        assertEquals("info" to 0, top() to depth())
    }

    @Test
    fun openStartsTheActivityOfAnOutsideScreen() {
        settle()
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/terms"))
        activity.navigator!!.open(IntentScreen(intent))
        settle()
        // The intent goes to the system instead of the fragment stack, which is still at home
        // afterwards.
        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        assertEquals("home" to 0, top() to depth())
    }

    @Test
    fun aDestinationWithoutAScreenIsRefused() {
        settle()
        // runCatching keeps the thrown exception so the test can check its message and then check
        // that the stack is unchanged.
        val error = runCatching { activity.navigator!!.navigate(app.destination.CandyAI.INSTANCE) }.exceptionOrNull()
        assertEquals("not found screen impl of CandyAI", error?.message)
        settle()
        assertEquals("home" to 0, top() to depth())
    }

    @Test
    fun backAtTheRootLeavesTheApp() {
        settle()
        activity.navigator!!.back()
        settle()
        assertTrue(activity.isFinishing)
    }
}
