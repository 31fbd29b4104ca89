package app.compose3

import androidx.activity.result.ActivityResultLauncher

/**
 * Holds the registered launcher that [ActivityLauncherWrapper] hands each launch on to; it is set
 * once the launcher is registered, and read at each call.
 */
class ActivityRepository {
    @JvmField
    var launcher: ActivityResultLauncher<Any?>? = null
}
