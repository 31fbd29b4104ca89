package app.swipe

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.core.post
import app.notification.view.InAppNotificationContainer
import app.notification2.NotificationInApp
import com.cytero.features.fcm.AppMessagingService
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.google.firebase.messaging.RemoteMessage
import notification.NotificationDispatcher
import notification.NotificationDuration
import org.koin.core.context.GlobalContext
import java.time.Duration
import onboarding.skipOnboarding
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** A push that arrives while the app is open shows as an in-app banner; swiped upward, it leaves at once, before its timer would hide it. */
@RunWith(RobolectricTestRunner::class)
class BannerSwipeTest {
    @get:Rule val app = BackendRule()

    /** Opens the app, lets a push show its banner, and returns the activity and the banner's view in its container. */
    private fun showBanner(): Pair<MainActivity, View> {
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Robolectric.setupService(AppMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("place" to "friends", "type" to "friend", "title" to "New friend", "message" to "Say hi")).build()
        )
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(400))
        var banner: View = activity.findViewById(R.id.notificationInAppTitleTextView)
        // The push's title and text show in the banner.
        assertEquals("New friend\nSay hi", (banner as TextView).text.toString())
        while (banner.parent !is InAppNotificationContainer) banner = banner.parent as View
        return activity to banner
    }

    /** Drags [banner] from its middle in [moves] moves of [dx] px right and [dy] px up, 16 ms apart, then lifts the finger. */
    private fun drag(banner: View, dx: Float, dy: Float, moves: Int) {
        val container = banner.parent as ViewGroup
        val looper = shadowOf(Looper.getMainLooper())

        var x = banner.left + banner.width / 2f
        var y = banner.top + banner.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = container.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(moves) { x += dx; y -= dy; looper.idleFor(Duration.ofMillis(16)); touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
    }

    @Test
    fun aBannerSwipedUpIsDismissed() {
        val (activity, banner) = showBanner()
        val looper = shadowOf(Looper.getMainLooper())
        drag(banner, 0f, banner.height / 8f, 10)
        // Past the banner's time too, when its timer finds it already gone.
        looper.idleFor(Duration.ofSeconds(4))

        assertNull(activity.findViewById(R.id.notificationInAppTitleTextView))
        assertNotNull(activity.findViewById(android.R.id.content))
    }

    @Test
    fun aBannerFirstPushedSidewaysCanStillBeSwipedUp() {
        val (activity, banner) = showBanner()
        val looper = shadowOf(Looper.getMainLooper())
        // A short push to the side leaves the banner in place.
        drag(banner, 20f, 0f, 1)
        looper.idleFor(Duration.ofMillis(100))
        assertNotNull(activity.findViewById(R.id.notificationInAppTitleTextView))
        // The next gesture picks its own direction: swiped up, the banner leaves before its 2 s timer.
        drag(banner, 0f, banner.height / 8f, 10)
        looper.idleFor(Duration.ofMillis(500))
        assertNull(activity.findViewById(R.id.notificationInAppTitleTextView))
    }

    @Test
    fun aStickyBannerStaysAfterThePauseAndResume() {
        skipOnboarding()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        GlobalContext.get().get<NotificationDispatcher>().post(
            NotificationInApp(text = "Stays", iconResId = null, imageUrl = null, duration = NotificationDuration.DEFAULT,
                associate = "sticky", dismissible = true, onClick = null)
        )
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(400))
        controller.pause().resume()
        // Past the 2 s timer a banner that isn't sticky has.
        looper.idleFor(Duration.ofSeconds(4))
        assertNotNull(controller.get().findViewById(R.id.notificationInAppTitleTextView))
    }
}
