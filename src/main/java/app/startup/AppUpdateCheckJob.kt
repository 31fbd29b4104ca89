/*
 * Checks whether a forced update is required and, if it is, launches AppUpdateActivity from the
 * application context as a new task that stays out of the recents list.
 */
package app.startup

import android.content.Intent
import app.di.AppUpdateChecker
import com.cytero.rolechat.App
import com.cytero.rolechat.app_updates.AppUpdateActivity

class AppUpdateCheckJob(private val app: App) {
    /**
     * Resolved from ServiceLocator on first use, not at construction; synchronized so concurrent
     * first calls share one instance.
     */
    private val appUpdateChecker: AppUpdateChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.appUpdateChecker
    }

    suspend fun run() {
        if (appUpdateChecker.isForceUpdateRequired()) {
            val intentToRestart = Intent().apply {
                setClass(app, AppUpdateActivity::class.java)
                action = AppUpdateActivity::class.qualifiedName
                // NEW_TASK is needed because the activity starts from the application context
                // rather than an activity.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            app.startActivity(intentToRestart)
        }
    }
}
