/*
 * Connects the manager to the activity lifecycle, reacting only to AppCompatActivity instances. On
 * resume it makes the activity the manager's host and shows the current banner again without
 * animation, using the time that remains. On pause it removes the banner container from that
 * activity's content view.
 */
package app.inapp

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.notification.getNotificationDurationMillis
import app.lifecycle.ActivityCallbacksAdapter
import com.cytero.rolechat.R
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

// ── Activity lifecycle: pause / resume to show-hide the notification view ───
class NotificationLifecycleCallbacks(
    private val manager: InAppNotificationManager,
) : ActivityCallbacksAdapter() {

    override fun onActivityResumed(activity: Activity) {
        // Only AppCompatActivity activities host notifications; others leave activityRef untouched.
        if (activity !is AppCompatActivity) return
        manager.activityRef = WeakReference(activity)

        val currentNotif = manager.current
        if (currentNotif != null) {
            val maxDuration = getNotificationDurationMillis(currentNotif, manager.context)
            // For example, a 5000 ms duration shown 2000 ms ago leaves 3000 ms.
            val remaining = if (manager.shownAt == 0L) maxDuration else
                maxDuration - (System.currentTimeMillis() - manager.shownAt)
            (activity as LifecycleOwner).lifecycleScope.launch {
                // show is called from a coroutine with animate false; a sticky banner again gets
                // no delay.
                manager.show(currentNotif, if (currentNotif.isSticky()) null else remaining, false, manager.onDismissed)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is AppCompatActivity) return
        // findContainer throws when no Material-themed host is available; pause then leaves the
        // views untouched.
        val notificationView = try {
            manager.findContainer().findViewById<ViewGroup>(
                R.id.notificationContainerView
            )
        } catch (e: IllegalStateException) {
            return
        }
        // The banner container is removed only when it is a direct child of the content view.
        if (notificationView != null && manager.findContainer()
                .indexOfChild(notificationView) != -1
        ) {
            manager.findContainer().removeView(notificationView)
        }
    }
}
