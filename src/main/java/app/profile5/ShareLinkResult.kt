package app.profile5

import android.content.Context
import android.content.Intent
import navigation.IntentFactory

/** The system share sheet with a profile's share message and link as plain text. */
class ShareLinkResult(val link: String) : IntentFactory {
    override fun createIntent(context: Context): Intent =
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
}
