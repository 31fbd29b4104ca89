package app.swipe

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.notification.view.InAppNotificationContainer
import com.cytero.features.fcm.AppMessagingService
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import com.google.firebase.messaging.RemoteMessage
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

    @Test
    fun aBannerSwipedUpIsDismissed() {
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
        val container = banner.parent as ViewGroup

        val x = banner.left + banner.width / 2f
        var y = banner.top + banner.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) = container.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(10) { y -= banner.height / 8f; looper.idleFor(Duration.ofMillis(16)); touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
        // Past the banner's time too, when its timer finds it already gone.
        looper.idleFor(Duration.ofSeconds(4))

        assertNull(activity.findViewById(R.id.notificationInAppTitleTextView))
        assertNotNull(activity.findViewById(android.R.id.content))
    }
}
