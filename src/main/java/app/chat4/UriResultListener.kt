/*
 * Handles activity results for the chat fragment's image picking. Id 0 expects a nullable Uri and
 * loads it as an attachment, ignoring null. Any other id expects a Pair of an enabled flag and an
 * optional Uri.
 */
package app.chat4

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class UriResultListener(private val fragment: ChatFragment,
   private val id: Int) : ActivityResultCallback<Any?> {
   public override fun onActivityResult(result: Any?) {
      if (id != 0) {
            // These casts are unchecked, so a result that is not a Pair, or a null first element,
            // throws here. Only a true flag with a non-null Uri loads the image, and every other
            // combination sends the photo error notification.
            val pair = result as Pair<*, *>
            val enabled: Boolean = pair.first as Boolean
            val uri: Uri? = pair.second as Uri?
            if (enabled && uri != null) {
               val imageSender: ImageAttachmentSender = fragment.viewModel.imageAttachmentSender
               imageSender.viewModelScope.launch { imageSender.loadAttachment(uri) }
            } else {
               val viewModel: ChatViewModel = fragment.viewModel
               viewModel.viewModelScope.launch { viewModel.sendPhotoErrorNotification() }
            }
      } else {
         val uri = result as Uri?
         if (uri != null) {
            val imageSender: ImageAttachmentSender = fragment.viewModel.imageAttachmentSender
            imageSender.viewModelScope.launch { imageSender.loadAttachment(uri) }
         }
      }
   }
}
