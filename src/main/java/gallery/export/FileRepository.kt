package gallery.export

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.Drawable
import copilot.image.CopilotImageLoader

/** Loads a generated image as a bitmap, ready to be stored or shared. */
class FileRepository(private val imageLoader: CopilotImageLoader) {
    suspend fun execute(uri: Uri?): Bitmap =
        (imageLoader.loadImage(uri).getOrThrow() as Drawable).toBitmap()
}
