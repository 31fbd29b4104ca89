/*
 * Tests NotificationDispatcher with two fake screens: one accepts only Banner and one accepts only
 * Toast, so each kind's queue can be watched on its own. Each Screen records every notification it
 * is asked to show or update. It also keeps the dismissal callback from each show, so a test can
 * end a shown notification by calling that callback. The tests dispatch PendingNotifications and
 * check which ones reach a screen and which wait. They also check what activeNotifications holds
 * once processNotification has been called with a dismissed notification.
 */
package notification

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One in-app message per kind on screen; same key replaces it, another key waits for its dismissal. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationDispatcherTest {
    /**
     * The key is the id alone, so two banners with id "gems" and different texts share a key.
     */
    private data class Banner(val id: String, val text: String) : Snackbar {
        override fun key() = id
    }

    /**
     * The key is the text, so two toasts with the same text share a key.
     */
    private data class Toast(val text: String) : Snackbar {
        override fun key() = text
    }

    /**
     * A screen accepts a notification only when it is an instance of kind. Both show and update
     * append to shown, so a replacement appears as a second entry rather than overwriting the
     * first.
     */
    private open class Screen(private val kind: Class<out Snackbar>) : AuthSession {
        val shown = mutableListOf<Snackbar>()
        /**
         * Each show adds exactly one callback and update adds none, so the list's size counts real
         * shows.
         */
        val dismissals = mutableListOf<(Boolean) -> Unit>()
        override fun accepts(notification: Snackbar) = kind.isInstance(notification)
        override fun show(notification: Snackbar, onDismissed: (Boolean) -> Unit) {
            shown += notification
            dismissals += onDismissed
        }
        override fun update(notification: Snackbar) { shown += notification }
    }

    /**
     * These are distinct subclasses so that activeNotifications can be looked up by screen class,
     * as the first test does with BannerScreen::class.java.
     */
    private class BannerScreen : Screen(Banner::class.java)
    private class ToastScreen : Screen(Toast::class.java)

    private val banners = BannerScreen()
    private val toasts = ToastScreen()
    private val dispatcher = NotificationDispatcher(listOf(banners, toasts))

    /**
     * With an unconfined dispatcher as Main, work the dispatcher starts on Main runs at once on
     * the test thread, so the assertions see its effects right after each call.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        /**
         * resetMain undoes setMain, and stopKoin clears the global Koin context so the next test's
         * application can start its own.
         */
        Dispatchers.resetMain()
        stopKoin()
    }

    @Test
    fun aSecondBannerWaitsUntilTheFirstIsSwipedAway() = runTest {
        val first = PendingNotification(Banner("gems", "+10 gems"))
        // UNDISPATCHED runs awaitDismissal up to its first suspension now, so the waiter is
        // already waiting before the banner is dispatched and dismissed.
        val waiter = async(start = CoroutineStart.UNDISPATCHED) { first.awaitDismissal() }
        dispatcher.dispatchNotification(first)
        // This banner has a different key from the one on screen, so it must wait. The toast goes
        // to the other screen and shows at once.
        dispatcher.dispatchNotification(PendingNotification(Banner("error", "No network")))
        dispatcher.dispatchNotification(PendingNotification(Toast("Saved")))
        assertEquals(listOf(Banner("gems", "+10 gems")), banners.shown)
        assertEquals(listOf(Toast("Saved")), toasts.shown)

        // Only the first banner was shown, so there is exactly one callback. Calling it with true
        // completes awaitDismissal, which yields 0 here.
        banners.dismissals.single()(true)
        assertEquals(0, waiter.await())
        // Processing the dismissed banner frees the banner screen, so the queued "error" banner is
        // shown and becomes the active entry for BannerScreen.
        dispatcher.processNotification(first.notification)
        assertEquals(Banner("error", "No network"), banners.shown.last())
        assertEquals(Banner("error", "No network"), dispatcher.activeNotifications[BannerScreen::class.java])
    }

    @Test
    fun aBannerWithTheKeyOnScreenReplacesItInPlace() {
        dispatcher.dispatchNotification(PendingNotification(Banner("gems", "+10 gems")))
        // The key "gems" is already on screen, so this banner goes through update: shown gains a
        // second entry, but no second dismissal callback is added.
        dispatcher.dispatchNotification(PendingNotification(Banner("gems", "+20 gems")))
        assertEquals(listOf(Banner("gems", "+10 gems"), Banner("gems", "+20 gems")), banners.shown)
        assertEquals(1, banners.dismissals.size)
        assertTrue(dispatcher.activeNotifications.isNotEmpty())
    }

    @Test
    fun aQueuedBannerWithTheKeyOfTheDismissedOneIsShownAfterIt() = runTest {
        dispatcher.dispatchNotification(PendingNotification(Banner("gems", "+10 gems")))
        dispatcher.dispatchNotification(PendingNotification(Banner("error", "No network")))
        // Both "error" banners queue behind "gems", in dispatch order.
        dispatcher.dispatchNotification(PendingNotification(Banner("error", "Still no network")))

        // Processing "gems" shows "No network". Processing that banner then shows the queued
        // banner with the same key, "Still no network".
        dispatcher.processNotification(Banner("gems", "+10 gems"))
        dispatcher.processNotification(Banner("error", "No network"))
        assertEquals(Banner("error", "Still no network"), banners.shown.last())
    }
}
