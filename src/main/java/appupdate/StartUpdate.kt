/*
 * Event to download or install the update, carrying the activity that started it.
 */
package appupdate

import android.app.Activity

data class StartUpdate(val activity: Activity) : DialogContent()
