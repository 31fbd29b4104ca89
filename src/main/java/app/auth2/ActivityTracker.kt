package app.auth2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Follows the app's activities so that a sign-in flow can start its screens from the one in front.
 * One tracker serves the whole application.
 */
class ActivityTracker internal constructor() : Application.ActivityLifecycleCallbacks {
    private val resumed = MutableStateFlow<Activity?>(null)

    /** The activity in front, waiting for one while none is. */
    suspend fun activity(): Activity = resumed.filterNotNull().first()

    override fun onActivityResumed(activity: Activity) {
        resumed.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
        resumed.compareAndSet(activity, null)
    }

    override fun onActivityDestroyed(activity: Activity) {
        resumed.compareAndSet(activity, null)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}

private val trackers = HashMap<Application, ActivityTracker>()

/** The application's activity tracker, registered on first use. */
fun createActivityTracker(context: Context): ActivityTracker {
    val application = context.applicationContext as Application
    return synchronized(trackers) {
        trackers.getOrPut(application) { ActivityTracker().also(application::registerActivityLifecycleCallbacks) }
    }
}
