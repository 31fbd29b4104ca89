/*
 * Button callback chosen by kind. With 0 it logs a close event and finishes the activity; any
 * other value asks the view model to start or install the update.
 */
package appupdate

import com.cytero.rolechat.app_updates.AppUpdateActivity

class UpdateActionLambda(
    private val activity: AppUpdateActivity,
    private val kind: Int
) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.lazyDelegate.value.handleEvent(
                    LinkResult
                )
                activity.finish()
            }

            else -> {
                activity.lazyDelegate.value.handleEvent(StartUpdate(activity))
            }
        }
    }
}
