/*
 * Shows in-app banners inside the content view of the most recently resumed activity. present
 * checks the type, stores the dismiss callback and works out the auto-hide delay, then hands off
 * to show. show builds a container with an InAppNotificationBehavior, adds it to the activity's
 * content view and schedules the auto-hide on the container's lifecycle scope. The fields current,
 * shownAt, onDismissed and activityRef are shared with NotificationLifecycleCallbacks, which sets
 * activityRef on each resume and shows current again. findContainer throws until an activity has
 * been recorded, so show and attach need a resumed activity.
 */
package app.inapp

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.actions.DelayedAction
import app.notification.getNotificationDurationMillis
//PENDING import app.chat.proto.launchInViewScope
import app.chatsettings.SwitchLambda
import app.compose.ShowAction
import app.challenge.ui.MultiActionClickListener
import app.notification2.InAppNotification
import app.notification.view.InAppNotificationContainer
import com.google.android.material.internal.ThemeEnforcement
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior
import com.cytero.rolechat.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationDelegate
import notification.Snackbar

class InAppNotificationManager(val context: Context) : NotificationDelegate {

    /**
     * The banner that was last shown or attached; the ShowAction callback clears it, and
     * NotificationLifecycleCallbacks reads it on resume to show it again.
     */
    var current: InAppNotification? = null
    var dismissJob: Job? = null
    /**
     * Wall-clock time in milliseconds when current was shown; 0 means never, in which case resume
     * uses the full duration.
     */
    var shownAt: Long = 0L
    /**
     * Kept from present so that a re-show after resume fires the same callback.
     */
    var onDismissed: Function1<Boolean, Unit> = NoOpDismissCallback
    /**
     * Held weakly so the manager does not keep an activity alive; only the resume callback sets
     * it.
     */
    var activityRef: WeakReference<Activity>? = null

    /**
     * The cast requires the application context to be an Application, otherwise construction
     * throws.
     */
    init {
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(NotificationLifecycleCallbacks(this))
    }

    override fun present(notification: Snackbar, onDismissed: (Boolean) -> Unit) {
        check(notification is InAppNotification) {
            "this delegate can show only type InAppNotification"
        }
        this.onDismissed = onDismissed
        val snackBar = notification
        val duration = getNotificationDurationMillis(snackBar, context)
        // A sticky banner gets a null delay, so show starts no auto-dismiss job.
        show(notification, if (snackBar.isSticky()) null else duration, true, onDismissed)
    }

    override fun canPresent(notification: Snackbar): Boolean = notification is InAppNotification


    /**
     * Rebinds the notification to the view already in the container, but only when that view's
     * params carry an InAppNotificationBehavior; otherwise nothing changes, including current.
     */
    override fun attach(notification: Snackbar) {
        check(notification is InAppNotification) {
            "this delegate can show only type InAppNotification"
        }

        val container = findContainer()
        val notificationView = container.findViewById<ViewGroup>(R.id.notificationContainerView)
            ?.children?.firstOrNull()

        notificationView?.let { view ->
            val params = view.layoutParams
            val behavior = params is CoordinatorLayout.LayoutParams && params.behavior is InAppNotificationBehavior

            if (behavior) {

                val behaviorCoordinator =
                    (params as CoordinatorLayout.LayoutParams).behavior as? InAppNotificationBehavior

                behaviorCoordinator?.let {
                    it.anchorView?.get()?.let { recyclerView ->
                        // Slide back by the start margin, or by 0 without MarginLayoutParams
                        val rvMarginStart =
                            if (recyclerView.layoutParams is ViewGroup.MarginLayoutParams)
                                (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).marginStart
                                    .toFloat()
                            else 0f

                        // Moves the anchor view from 0 to minus its start margin over 300 ms, so a
                        // margin of 16 ends at translationX -16.
                        val slideAnimator = ObjectAnimator.ofFloat(
                            recyclerView,
                            View.TRANSLATION_X,
                            0f,
                            -rvMarginStart
                        ).apply {
                            duration = 300
                            interpolator = InAppNotificationBehavior.dismissHelper
                        }
                        slideAnimator.start()
                    }
                }

                notification.bindView(view)

                // Resetting shownAt makes a later resume compute the remaining time from this
                // rebind.
                current = notification
                shownAt = System.currentTimeMillis()
            }
        }
    }

    /**
     * Throws "not attached!" when the content view has no view-tree lifecycle owner, so it must
     * run after the activity's views are attached.
     */
    fun show(snackbar: Snackbar, delayMs: Long?, animate: Boolean, onDismissed: Function1<Boolean, Unit>) {
        check(snackbar is InAppNotification) {
            "this delegate can show only type InAppNotification"
        }
        val lifecycleOwner = findContainer().findViewTreeLifecycleOwner() ?: throw IllegalStateException("not attached!")
        val scope = lifecycleOwner.lifecycleScope
        val behavior = InAppNotificationBehavior()
        // Container view that hosts the notification and its behavior
        val coord = InAppNotificationContainer(findContainer().context, null).apply {
            id = R.id.notificationContainerView
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clipToPadding = false
//PENDING             launchInViewScope(ContainerViewTask(this, null)) (the container's task exists nowhere)
        }

        val notif = snackbar
        val contentView = notif.createView(coord)

        snackbar.clickAction()?.let { f ->
            contentView.setOnClickListener(MultiActionClickListener(1, f, behavior))
        }

        snackbar.bindView(contentView)

        coord.addView(contentView)

        // The cast needs the content view to hold CoordinatorLayout.LayoutParams, because the
        // behavior can only be set on those; any other params type throws.
        val contentParams = (contentView.layoutParams as CoordinatorLayout.LayoutParams)
            .apply { setBehavior(behavior) }
            .also { contentView.layoutParams = it }

        findContainer().addView(coord)

        // The callback runs only when the banner hides: a dispatched hide reports true to
        // onDismissed, and the container is always removed in a posted task rather than inside the
        // callback.
        val showAction = ShowAction(behavior, animate) { dispatched ->
            if (dispatched) onDismissed.invoke(true)
            // A hidden banner is no longer current, so a later resume doesn't show it again.
            current = null
            findContainer().post {
                findContainer().removeView(coord)
            }
        }

        val anchorView = behavior.anchorView?.get()

        // If the behavior already knows its anchor, the banner is shown at once; otherwise showing
        // waits for the behavior's layout listener.
        when {
            anchorView != null -> showAction(anchorView)
            else -> behavior.onLayoutListener = SwitchLambda(25, showAction, behavior)
        }

        current = notif
        shownAt = System.currentTimeMillis()
        // Cancelling the old job stops an earlier banner's timer from hiding this one.
        dismissJob?.cancel(null)

        // With delayMs 4000, the coroutine waits 4 s and then posts the hide action; because it
        // runs in lifecycleScope, destroying that lifecycle cancels it.
        delayMs?.let {
            dismissJob = scope.launch {
                delay(it)
                findContainer().post(DelayedAction(behavior, 23))

            }
        }
    }

    /**
     * Returns the android.R.id.content view of the recorded activity only if it uses a Material
     * theme; a missing or collected activity, a non-Material theme or a missing content view all
     * throw IllegalStateException.
     */
    fun findContainer(): ViewGroup = activityRef?.get()?.let { activity ->
        if (ThemeEnforcement.isMaterialTheme(activity)) {
            val window = activity.window
            activity.hasWindowFocus()
            window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        } else {
            null
        }
    } ?: throw IllegalStateException("container not found!")

}
