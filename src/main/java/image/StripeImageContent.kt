/*
 * Draws an image slot from a screen state. Idle shows the error content, Loading shows the loading
 * content, and a BankAccountInput draws its painter with the stored alignment, scale and colour
 * filter. The box scope held in the modifier field is the receiver that both slot lambdas run in.
 */
package image

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

internal class StripeImageContent(
    private val modifier: BoxWithConstraintsScope,
    private val imageUrl: String,
    private val imageModifier: Modifier,
    private val loadingContent: @Composable BoxWithConstraintsScope.() -> Unit,
    private val errorContent: @Composable BoxWithConstraintsScope.() -> Unit,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val colorFilter: ColorFilter?
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: ScreenState
    ) {

        when (state) {
            // The image loader sets Idle after a failed load, so this state shows the error slot.
            BankAccountUpdate.Idle -> {
                errorContent.invoke(modifier)
            }

            BankAccountUpdate.Loading -> {
                loadingContent.invoke(modifier)
            }

            is BankAccountInput -> {
                Image(
                    painter = state.painter,
                    contentDescription = imageUrl,
                    modifier = imageModifier.testTag("StripeImageFromUrl"),
                    alignment = alignment,
                    contentScale = contentScale,
                    colorFilter = colorFilter,
                )
            }
        }
    }
}
