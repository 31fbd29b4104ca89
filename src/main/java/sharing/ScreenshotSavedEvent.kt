package sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.IntentFactory

/** The system share sheet with the chat screenshot just saved to the gallery at [path]. */
class ScreenshotSavedEvent(val path: String) : IntentFactory {
    override fun createIntent(context: Context): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(path)),
            null
        )
}
