package gallery.export

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.core.post
import app.notification2.NotificationInApp
import com.cytero.rolechat.R
import notification.NotificationDispatcher
import notification.NotificationDuration
import java.util.Date

/** Saves a generated image to the device's gallery and tells the user it is there. */
class AppRepository(
    @JvmField val context: Context,
    private val fileRepository: FileRepository,
    private val notificationDispatcher: NotificationDispatcher,
) {
    suspend fun execute(uri: Uri?) {
        val bitmap = fileRepository.execute(uri)
        // A failed insert gives no path, and then nothing tells the user it was saved.
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "img_" + Date(), null) ?: return
        notificationDispatcher.post(
            NotificationInApp(
                titleResId = R.string.generate_ai_image_saved,
                iconResId = null,
                imageUrl = null,
                duration = NotificationDuration.DEFAULT,
                associate = R.string.generate_ai_image_saved,
                dismissible = false,
                onClick = null,
            )
        )
    }
}
