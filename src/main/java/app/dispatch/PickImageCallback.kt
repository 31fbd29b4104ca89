package app.dispatch

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.profile5.ProfileFragment
import app.profile5.UriLoader
import kotlinx.coroutines.launch

/** The answer of an image picker; [kind] 2 is the profile's new photo. No image picked does nothing. */
class PickImageCallback(private val owner: Any, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        when (kind) {
            2 -> {
                val viewModel = (owner as ProfileFragment).viewModel
                if (result != null) viewModel.e().launch { UriLoader(viewModel, result)() }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
