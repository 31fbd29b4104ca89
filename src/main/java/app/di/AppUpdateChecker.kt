/*
 * Compares the running app version with a forced-update version kept in storage, fetches release
 * data from the release API, and locates the downloaded APK file along with a shareable URI for
 * it. isForceUpdateRequired reads storage first and then compares only the major and minor parts
 * parsed by toVersion. downloadUpdate wraps the fetch in a Result instead of throwing. updateState
 * starts at InitialUpdateState.
 */
package app.di

import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import app.logging.ErrorLogger
import app.network.ReleaseManagerApi
import app.storage.Storage
import app.update.InitialUpdateState
import java.io.File
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class AppUpdateChecker(
    val currentAppVersion: String,
    val appUpdateApi: ReleaseManagerApi,
    val forceUpdateVersionStorage: Storage<String>,
) {
    val updateState = MutableStateFlow(InitialUpdateState)


    suspend fun downloadUpdate(): Result<Any> = try {
        val response = appUpdateApi.fetchVersions()
        ErrorLogger.log(response)
        Result.success(response)
    } catch (e: Throwable) {
        // Cancellation is rethrown so that cancelling the coroutine still stops the caller instead
        // of coming back as an ordinary failure.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun isForceUpdateRequired(): Boolean {
        // With no forced version stored, an update is never required.
        val forceVersion = forceUpdateVersionStorage.read() as String? ?: return false

        val current = currentAppVersion.toVersion()
        val forced = forceVersion.toVersion()

        // Any part after the minor number is ignored. For example, current "1.4" against forced
        // "1.5" gives true, while "2.0" against "1.9" gives false because the major number is
        // already higher.
        return current.major < forced.major ||
                (current.major == forced.major && current.minor < forced.minor)
    }

    /**
     * A leading "v" is dropped from each part, so "v1.4" becomes major 1 and minor 4.
     */
    private fun String.toVersion(): VersionParts {
        return VersionParts(
            major = substringBefore(".").removePrefix("v").toInt(),
            minor = substringAfter(".").removePrefix("v").toInt()
        )
    }

    companion object {
        private data class VersionParts(
            val major: Int,
            val minor: Int
        )
        /**
         * The APK lives in the app-specific external files directory. The URI authority is the
         * package name plus ".provider", so FileProvider needs a provider declared with that
         * authority.
         */
        fun getApkFileAndUri(activity: Activity): Pair<File, Uri> {
            val apkFile = File(activity.getExternalFilesDir(null), "RoleChat.apk")
            val apkFileUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.provider",
                apkFile
            )
            return Pair(apkFile, apkFileUri)
        }
    }

}
