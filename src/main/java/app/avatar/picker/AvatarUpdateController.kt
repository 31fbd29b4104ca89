/*
 * Copies a picked image into the app's private files, then uploads it in the background until an
 * attempt succeeds. updateAvatarFromUri copies the Uri's bytes on the IO dispatcher and stores the
 * file name in avatarStorage. It then launches a loop on the app-wide scope that decodes,
 * compresses and sends the file through the profile repository. The stored name and currentJob are
 * shared state: each new upload cancels the previous loop, and deleteAndUpdateProfile cancels it
 * and blanks the name before removing the avatar.
 */
package app.avatar.picker

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import app.di.ProfileRepository
import app.di4.ImageBytesLoader
import app.startup.AppCoroutineScope
import image.source.BytesImage
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import network.NetworkException
import app.events.EventBus as ErrorReporter
import storage.Storage

class AvatarUpdateController(
    private val appCoroutineScope: AppCoroutineScope,
    private val loadAvatarFromUriInteractor: ImageBytesLoader,
    val profilesRepository: ProfileRepository,
    private val avatarStorage: Storage<String>,
    private val context: Context,
) {
    /**
     * The running upload retry loop, if any, which both public methods cancel before changing the
     * stored name.
     */
    private var currentJob: Job? = null

    suspend fun updateAvatarFromUri(uri: Uri) {
        val fileName = withContext(Dispatchers.IO) {
            try {
                val fileName = AVATAR_SAVE_LOCATION
                val cacheFile = File(context.filesDir, fileName)

                // Drops any older pending image before the new one is copied in.
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }

                // A null stream ends the copy with a blank name, so nothing is uploaded.
                val imageStream = context.contentResolver.openInputStream(uri)
                ?: return@withContext ""


                imageStream.use {
                    val outputStream =
                        context.openFileOutput(AVATAR_FILE_LOCATION_WITH_CACHE, Context.MODE_PRIVATE)
                    outputStream.use { imageStream.copyTo(outputStream) }
                }
                fileName
            } catch (e: Throwable) {
                val isCancellation = e is CancellationException
                if (isCancellation) throw e
                if (e !is NetworkException) {
                    if (!isCancellation) {
                        ErrorLogger.logError(e, ErrorReporter)
                    }
                }
                Result.failure<String>(e)
                ""
            }
        }

        // The name is stored even when blank, which clears an older pending name so a loop that is
        // still running finds nothing and stops.
        avatarStorage.saveFileName(fileName)

        if (fileName.isNotBlank()) {
            this.currentJob?.cancel(null)
            this.currentJob = null
            val scope = this.appCoroutineScope

            // Retries the upload with a doubling delay until it succeeds or there is nothing left to upload.
            this.currentJob = scope.launch {
                // The wait between attempts is 1000 ms, then 2000, 4000 and so on, doubling after
                // each failure.
                var delay = 1000L
                while (true) {
                    val isUpdated = withContext(Dispatchers.IO) {
                        try {
                            // The name is reread on each attempt, and a blank name or missing file
                            // counts as done, ending the loop without an upload.
                            val fileName = avatarStorage.getFileName()
                            if (fileName.isNullOrBlank()) return@withContext true
                            val updatedFile = File(context.filesDir, fileName)

                            if (!updatedFile.exists()) return@withContext true

                            val bitmap = BitmapFactory.decodeFile(updatedFile.path)

                            val compressedData = loadAvatarFromUriInteractor.compressBitmap(bitmap)
                            val imageToUpload = BytesImage(compressedData)

                            profilesRepository.setAvatar(imageToUpload)

                            // The file is deleted only after setAvatar returns, so a failed upload
                            // keeps it for the next attempt.
                            updatedFile.delete()

                            return@withContext true
                        } catch (e: Throwable) {
                            // Cancellation is rethrown; other failures are logged unless they are
                            // a NetworkException, and they return false to schedule the next
                            // delayed attempt.
                            val isCancellation = e is CancellationException
                            if (isCancellation) throw e
                            if (e !is NetworkException) {
                                if (!isCancellation) {
                                    ErrorLogger.logError(e, ErrorReporter)
                                }
                            }
                            Result.failure<Boolean>(e)
                            return@withContext false
                        }
                    }

                    if (isUpdated) break
                    delay(delay)
                    delay *= 2
                }
                // Clears the pending name once the loop ends, whether it uploaded or found nothing
                // to send.
                avatarStorage.saveFileName("")
            }
        }
    }

    /**
     * Returns success or the caught exception as a failure, and rethrows cancellation.
     */
    suspend fun deleteAndUpdateProfile(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            currentJob?.cancel(null)
            currentJob = null
            try {
                avatarStorage.saveFileName("")
                profilesRepository.removeAvatar()
                Result.success(Unit)
            } catch (e: Throwable) {
                val isCancellation = e is CancellationException
                if (isCancellation) throw e
                if (e !is NetworkException) {
                    if (!isCancellation) {
                        ErrorLogger.logError(e, ErrorReporter)
                    }
                }
                Result.failure(e)
            }
        }
    }

    companion object {
        /**
         * Both names are equal, so the File built from AVATAR_SAVE_LOCATION is the file
         * openFileOutput writes.
         */
        private const val AVATAR_FILE_LOCATION_WITH_CACHE = "cache_update_avatar_async_image.jpg"
        private const val AVATAR_SAVE_LOCATION = AVATAR_FILE_LOCATION_WITH_CACHE
    }
}

/** The pending avatar's file name, under the names the controller uses. */
private fun Storage<String>.saveFileName(name: String) = write(name)

private fun Storage<String>.getFileName() = read()
