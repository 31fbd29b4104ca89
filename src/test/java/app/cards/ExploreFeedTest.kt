/*
 * Drives the Explore tab's swipe feed end to end under Robolectric against the rule's in-process
 * backend, covering likes, opening and blocking a card's profile, the filter, swipe pages and
 * their blocks, and the system cards that follow the characters. Each test gets the feed from
 * openExplore, which starts MainActivity, switches Home to the Explore tab and returns the resumed
 * SuggestedFriendsFragment. Checks then read either the rendered texts or the cards flow of the
 * fragment's SuggestedFriendsViewModel. Swipe pages are set on the Koin SwipeLimiter before the
 * feed opens, and ShadowSystemClock moves time so that blocks run out. Tests that follow
 * navigation rebind the Koin destination factory for Profile or Paywall to a lambda that records
 * the request and returns a PlainTab.
 */
package app.cards

import android.os.Looper
import android.view.View
import android.widget.TextView
import onboarding.skipOnboarding
import app.di.RecordingTracker
import app.destination.Paywall
import app.destination.Profile
import app.home2.HomeFragment
import app.profile5.ProfileFragment
import app.profile5.openMenu
import app.navigation.PlainTab
import app.swipe2.SwipeLimiter
import app.chat6.TinderUserLoader
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import onboarding.skipOnboarding
import testing.nodes
import testing.text
import testing.texts
import testing.awaitMain
import org.junit.Rule
import stubs.backend.BackendRule
import stubs.backend.BackendState
import app.subscription.SubscriptionSyncHolder
import app.subscription.SyncSource
import testing.tap
import testing.shownTexts
import onboarding.tapTab

@RunWith(RobolectricTestRunner::class)
class ExploreFeedTest {
    /**
     * The rule owns the backend; backend is a getter, so me() and the tests that edit bots, chats,
     * subscriptions or gems always reach the rule's current state.
     */
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty tracker;
     * it is installed in setUp before any screen opens.
     */
    private val tracker = RecordingTracker()

    @Before
    fun setUp() {
        tracker.install()
        // openExplore casts the container's fragment to HomeFragment, so the activity must start
        // past onboarding.
        skipOnboarding()
    }

    /**
     * Robolectric holds main-looper tasks until idled; this runs every queued task, so posted
     * fragment transactions and view updates are done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun openExplore(): SuggestedFriendsFragment {
        // setup() takes the activity through create, start and resume, and the idle that follows
        // lets Home's fragment commit land in R.id.container.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        home.tapTab("Explore")
        // The child fragment manager can hold other tabs' fragments too, so only the resumed
        // SuggestedFriendsFragment is taken; single throws when none or more than one is resumed.
        return home.childFragmentManager.fragments.filterIsInstance<SuggestedFriendsFragment>().single { it.isResumed }
    }

    @Test
    fun theExploreTabShowsTheSuggestedCharactersAndALikeGreetsAndMovesToTheNextCard() {
        val feed = openExplore()
        // The default filter shows characters only: the stand-in's three public characters.
        awaitMain(10_000) { texts(feed.requireView()).any { it == "Luna" || it == "Rex" || it == "Ada" } }
        // The name shown before the like is kept, so the final wait can prove that this card left
        // and the next one took its place.
        val first = texts(feed.requireView()).first { it == "Luna" || it == "Rex" || it == "Ada" }
        assertTrue(tap(feed.requireView(), "Like"))
        awaitMain(10_000) { tracker.events.any { it.eventName == "suggested_user_swiped" } }
        // single also fails if the like was tracked more than once.
        val event = tracker.events.single { it.eventName == "suggested_user_swiped" }
        assertEquals(true, event.params["is_accepted"])
        // Liking a character asks the server to have it write first.
        awaitMain(10_000) { tracker.events.any { it.eventName == "greeting_message_requested" } }
        // The greeting must go to the very character that was swiped: the swiped event's
        // swiped_user_id has to equal the request's receiver_id.
        assertEquals(event.params["swiped_user_id"], tracker.events.single { it.eventName == "greeting_message_requested" }.params["receiver_id"])
        awaitMain(10_000) { first !in texts(feed.requireView()) }
    }

    @Test
    fun aCardOpensItsProfile() {
        // Every Profile request is recorded in order, so the last entry is the one made by the
        // card's tap.
        val opened = mutableListOf<Long>()
        loadKoinModules(module {
            // This binding under the Profile type qualifier takes the place of the app's profile
            // destination; the tab it returns is tagged "profile", which is checked against the
            // container's fragment below.
            single<Any>(TypeQualifier(Profile::class)) { { p: Profile -> opened += p.profileId; PlainTab("profile") } }
        })
        val feed = openExplore()
        awaitMain(10_000) { "View profile" in texts(feed.requireView()) }
        // The first card must be a character here; a system card at the front would fail the cast.
        val shown = (feed.viewModel.value as SuggestedFriendsViewModel).cards.value.first() as CardUser
        assertTrue(tap(feed.requireView(), "View profile"))
        idle()
        // Home's profile tab resolves Profile(0) first; the card's tap asks for the card's profile.
        assertEquals(shown.profileId, opened.last())
        assertEquals("profile", feed.requireActivity().supportFragmentManager.findFragmentById(R.id.container)!!.tag)
    }

    @Test
    fun aCharacterBlockedFromItsProfileLeavesTheFeed() {
        val feed = openExplore()
        awaitMain(10_000) { "View profile" in texts(feed.requireView()) }
        val shown = (feed.viewModel.value as SuggestedFriendsViewModel).cards.value.first() as CardUser
        assertTrue(tap(feed.requireView(), "View profile"))
        idle()
        // The profile opened in the activity's container, not inside Home, so it is fetched from
        // the activity's fragment manager.
        val profile = feed.requireActivity().supportFragmentManager.findFragmentById(R.id.container) as ProfileFragment
        // The menu is opened only after the profile has loaded the shown character, so its Block
        // entry names that character.
        awaitMain(10_000) { profile.viewModel.profile.value?.fullName == shown.fullName }
        // openMenu gives the menu's item views, and single picks the one whose texts hold the
        // block label.
        openMenu(profile).single { "Block ${shown.fullName}" in shownTexts(it) }.performClick()
        // Back only once the block has ended (the server answered and the app stored it): leaving the profile
        // sooner clears its view model, whose scope runs the block, before the app stores it.
        awaitMain(10_000) { profile.viewModel.isBlocked }
        feed.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The card leaves once the stored block list reaches the feed (the next one may be a system card, without Like).
        val cards = (feed.viewModel.value as SuggestedFriendsViewModel).cards
        // All three must hold together: the feed is resumed again after back, the flow has no
        // CardUser with the blocked id, and its name is no longer drawn.
        awaitMain(10_000) { feed.isResumed && cards.value.none { it is CardUser && it.profileId == shown.profileId } && shown.fullName !in texts(feed.requireView()) }
        // The page loaded before the block, which a feed opened again and Create group chat are given, leaves it out too.
        val again = (openExplore().viewModel.value as SuggestedFriendsViewModel).cards
        awaitMain(10_000) { again.value.isNotEmpty() }
        assertTrue(again.value.none { it is CardUser && it.profileId == shown.profileId })
        // loadBotUsers is a suspend call, so it is run in runBlocking and the returned list is
        // checked for the blocked id.
        assertTrue(runBlocking { GlobalContext.get().get<TinderUserLoader>().loadBotUsers() }.none { it.id == shown.profileId })
    }

    @Test
    fun aBlockThatRanOutGivesANewPageOfSwipes() {
        val limiter = GlobalContext.get().get<SwipeLimiter>()
        runBlocking {
            // A page of two swipes is set and both are used, so the limiter ends up blocked before
            // the feed opens.
            limiter.setPageSize(2)
            repeat(2) { limiter.decrementSwipesLeft() }
            limiter.readSwipesLeft()
        }
        // Nine hundred and one seconds is one second past the fifteen-minute block, so the block
        // has run out when the feed opens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(901))
        val feed = openExplore()
        awaitMain(10_000) { "Like" in texts(feed.requireView()) }
        // The page size read after the block ran out is still the two set above.
        assertEquals(2, runBlocking { limiter.loadPageSize() })
    }

    @Test
    fun peopleWithoutWomenSavedInTheFilterReloadTheFeedAndALikedPersonIsToldOfInABanner() {
        val feed = openExplore()
        awaitMain(10_000) { "Filter" in texts(feed.requireView()) && "Like" in texts(feed.requireView()) }
        assertTrue(tap(feed.requireView(), "Filter"))
        idle()
        // Back closes the open filter, as it would the sheet, and stays in the app.
        feed.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        // "Everyone" is shown only while the filter is open; its absence and an activity that is
        // not finishing show that back closed the filter and stayed in the app.
        assertTrue("Everyone" !in texts(feed.requireView()) && !feed.requireActivity().isFinishing)
        assertTrue(tap(feed.requireView(), "Filter"))
        idle()
        // With People chosen, tapping Female and then Save gives the filter that, by the test's
        // name, leaves women out.
        assertTrue(tap(feed.requireView(), "People"))
        idle()
        assertTrue(tap(feed.requireView(), "Female"))
        idle()
        assertTrue(tap(feed.requireView(), "Save"))
        // startsWith lets a card's text run on after the person's name.
        awaitMain(10_000) { texts(feed.requireView()).any { it.startsWith("Leo Kim") || it.startsWith("Sam Rivers") } }
        val shown = (feed.viewModel.value as SuggestedFriendsViewModel).cards.value.filterIsInstance<CardUser>().map { it.fullName }
        // The names are sorted before comparing, so the order of the cards does not matter.
        assertEquals(listOf("Leo Kim", "Sam Rivers"), shown.sorted())
        // A liked person is told of in a banner.
        val person = ((feed.viewModel.value as SuggestedFriendsViewModel).cards.value.first() as CardUser).fullName
        assertTrue(tap(feed.requireView(), "Like"))
        // The banner view may not exist until it is shown, hence the safe calls inside the wait.
        awaitMain(10_000) { feed.requireActivity().findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() == "$person was added to your chats" }
    }

    /**
     * Looks up the user behind the last token in the backend's token map; the gem tests read and
     * set this user's balance.
     */
    private fun me() = backend.state.user(backend.state.tokens.values.last())

    /** Opens the feed with a page of one swipe and swipes it. */
    private fun blockedFeed(): SuggestedFriendsFragment {
        // With a page of one swipe, the single Skip below uses up the page.
        runBlocking { GlobalContext.get().get<SwipeLimiter>().setPageSize(1) }
        val feed = openExplore()
        awaitMain(10_000) { "Skip" in texts(feed.requireView()) }
        assertTrue(tap(feed.requireView(), "Skip"))
        // The last swipe of a page blocks the feed.
        awaitMain(10_000) { texts(feed.requireView()).containsAll(listOf("You are out of swipes", "Skip for 5 gems")) }
        // Without Like, the card stack is hidden behind the block.
        assertTrue("Like" !in texts(feed.requireView()))
        return feed
    }

    @Test
    fun aLikeTheServerRefusesStillUsesTheSwipe() {
        // A page of one swipe means the Like below is the last swipe of the page.
        runBlocking { GlobalContext.get().get<SwipeLimiter>().setPageSize(1) }
        val feed = openExplore()
        awaitMain(10_000) { "Like" in texts(feed.requireView()) }
        val shown = (feed.viewModel.value as SuggestedFriendsViewModel).cards.value.first() as CardUser
        // The character is gone from the server meanwhile, which refuses its greeting (MakeBotWrite).
        synchronized(backend.state) { backend.state.bots.values.removeIf { it.userId == shown.profileId } }
        assertTrue(tap(feed.requireView(), "Like"))
        // The block appears even though the greeting was refused, which shows that the like still
        // counted as a swipe.
        awaitMain(10_000) { "You are out of swipes" in texts(feed.requireView()) }
    }

    @Test
    fun aSwipeBlockIsSkippedForGems() {
        val feed = blockedFeed()
        // The balance is read before the skip, so the check below proves exactly five gems were
        // spent.
        val balance = me().gems
        assertTrue(tap(feed.requireView(), "Skip for 5 gems"))
        awaitMain(10_000) { "Like" in texts(feed.requireView()) }
        assertEquals(balance - 5, me().gems)
        // The skip ended the block's timer: the next block, a minute on, runs its full fifteen minutes.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        // The page is still one swipe, so this Skip starts a new block straight away.
        assertTrue(tap(feed.requireView(), "Skip"))
        // The countdown shows 15:00, not 14:00, so the new block did not carry on from the timer
        // of the skipped one.
        awaitMain(10_000) { "More swipes in 15:00" in texts(feed.requireView()) }
    }

    @Test
    fun withTooFewGemsTheBlockStaysUntilItsTimeRunsOut() {
        val feed = blockedFeed()
        // Two gems is below the skip's price of five.
        me().gems = 2
        assertTrue(tap(feed.requireView(), "Skip for 5 gems"))
        awaitMain(10_000) { "Not enough gems" in texts(feed.requireView()) }
        assertTrue("Like" !in texts(feed.requireView()))
        // A refused skip leaves the balance untouched.
        assertEquals(2, me().gems)
        // The shown block counts down and, after its fifteen minutes, gives swipes again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(901))
        awaitMain(10_000) { "Like" in texts(feed.requireView()) }
    }

    @Test
    fun premiumBoughtWhileBlockedEndsTheBlock() {
        val feed = blockedFeed()
        // The limit's paywall sells a subscription; the test pays it and billing's answer is synced.
        backend.state.subscriptions["sub_test"] = BackendState.Payment("sub_test", me().id, "premium_week").apply { paid = true }
        // The sync runs inside runBlocking and finishes before the wait for the feed to unblock
        // starts.
        runBlocking { GlobalContext.get().get<SubscriptionSyncHolder>().execute(SyncSource.BillingSignal) }
        awaitMain(10_000) { "Like" in texts(feed.requireView()) }
    }

    /** Skips the stand-in's three characters and [more] system cards. */
    private fun skipTo(more: Int): SuggestedFriendsFragment {
        // Each skip waits for a Skip button, taps it and idles, so the next card is drawn before
        // the following tap.
        val feed = openExplore()
        // Three character cards plus more system cards; skipTo(0) stops at the first card after
        // the characters.
        repeat(3 + more) {
            awaitMain(10_000) { "Skip" in texts(feed.requireView()) }
            assertTrue(tap(feed.requireView(), "Skip"))
            idle()
        }
        return feed
    }

    @Test
    fun thePremiumCardAfterTheCharactersOpensThePaywall() {
        val opened = mutableListOf<Paywall>()
        loadKoinModules(module {
            // This replaces the paywall destination, so a tap is recorded instead of showing a
            // real paywall.
            single<Any>(TypeQualifier(Paywall::class)) { { p: Paywall -> opened += p; PlainTab("paywall") } }
        })
        val feed = skipTo(0)
        awaitMain(10_000) { "Get premium" in texts(feed.requireView()) }
        // The premium card must be reported as displayed with type premium_features before it is
        // tapped.
        assertTrue(tracker.events.any { it.eventName == "tinder_system_card_displayed" && it.params["type"] == "premium_features" })
        assertTrue(tap(feed.requireView(), "Get premium"))
        awaitMain(10_000) { opened.isNotEmpty() }
    }

    @Test
    fun theGemsCardAddsItsRewardAndRaisesTheNext() {
        // Skips the three characters and two system cards, landing on the gems card.
        val feed = skipTo(2)
        awaitMain(10_000) { "Free gems: +25" in texts(feed.requireView()) }
        val balance = me().gems
        assertTrue(tap(feed.requireView(), "Take gems"))
        // The reward of twenty-five is credited to the backend user, so the balance goes from
        // balance to balance plus 25.
        awaitMain(10_000) { me().gems == balance + 25 }
        // After a claim, the view model raises the next reward from 25 to 30.
        awaitMain(10_000) { (feed.viewModel.value as SuggestedFriendsViewModel).gemsReward.value == 30L }
    }
}
