/*
 * Reacts to a DownloadManager broadcast by looking up a single download by id and then driving the
 * AppUpdateChecker's updateState. On success it sets Installing and launches the package installer
 * on the APK Uri. On pause or failure it falls back to Idle and logs the reason. The receiver
 * unregisters itself from the activity after success or failure but stays registered while the
 * download is paused, so later broadcasts are still handled. Statuses such as pending or running
 * change nothing.
 */
package app.di

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.update.Idle
import app.update.Installing

class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val activity: Activity,
    private val listener: AppUpdateChecker,
    private val apkUri: Uri
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The query ignores the broadcast intent's extras and filters only by the id given at
        // construction.
        val query = DownloadManager.Query().setFilterById(downloadId)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = downloadManager.query(query)

        if (cursor != null && cursor.moveToFirst()) {
            val columnIndexStatus = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val columnIndexReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
            val status = cursor.getInt(columnIndexStatus)
            val reason = cursor.getInt(columnIndexReason)

            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    listener.updateState.value = Installing
                    val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                        data = apkUri
                        // Read permission lets the installer open the APK through apkUri.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    activity.startActivity(installIntent)
                    activity.unregisterReceiver(this)
                }

                DownloadManager.STATUS_PAUSED -> {
                    listener.updateState.value = Idle
                    Log.w("DownloadManager", "Download paused, reason: $reason")
                }

                DownloadManager.STATUS_FAILED -> {
                    listener.updateState.value = Idle
                    Log.e("DownloadManager", "Download failed, reason: $reason")
                    activity.unregisterReceiver(this)
                }
            }
        }
        // The cursor is closed even when it has no rows.
        cursor?.close()
    }
}
