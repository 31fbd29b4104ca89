package app.chat4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The chat camera's contract: the library's TakePicture into [Uri], answering whether a photo was taken together with that Uri. */
class TakePictureContract : ActivityResultContract<Uri, Pair<Boolean, Uri?>>() {
    private val takePicture = ActivityResultContracts.TakePicture()
    private var uri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent = takePicture.createIntent(context, input).also { uri = input }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri?> = takePicture.parseResult(resultCode, intent) to uri
}
