/*
 * Loads the image at the given size and writes the result into a Compose state. A successful
 * bitmap becomes a painter state, and any failure becomes Idle.
 */
package image

import androidx.compose.runtime.MutableState
import com.stripe.android.uicore.image.StripeImageLoader as ChatAppearance
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

private suspend fun loadImage(
    loader: ChatAppearance,
    url: String,
    width: Int,
    height: Int,
    state: MutableState<ScreenState>
) {
    val bitmap = loader.load(url, width, height)
    if (bitmap.isSuccess) {
        // A success that holds null leaves the state unchanged.
        bitmap.getOrNull()?.let {
            state.value = BankAccountInput(BitmapPainter(it.asImageBitmap()))
        }
    }
    if (bitmap.exceptionOrNull() != null) {
        state.value = BankAccountUpdate.Idle
    }
}
