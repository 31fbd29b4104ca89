/*
 * Renders one selectable option as a rounded, clickable card with a large title and a smaller
 * secondary subtitle side by side. The constructor value named interactionSource is a
 * RoundedCornerShape, and it shapes both the border and the clip.
 */
package app.onboarding5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose3.ComposeHelpers
import app.ui.compose4.AppColors
import app.chat.compose.TextStyles
import app.ui.compose.ColorPalette
import androidx.compose.foundation.shape.RoundedCornerShape

internal class OnboardingContentLambda(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val interactionSource: RoundedCornerShape,
    private val onClick: () -> Unit,
    private val title: String,
    private val subtitle: String,
) {
    @Composable
    operator fun invoke() {
        // Only a selected option gets the border
        val border = if (selected) {
            // The same shape goes to the border, so the 2dp outline follows the clipped corners.
            ComposeHelpers.withBorder(Modifier, 2.dp, ColorPalette.selectedBorderColor, interactionSource)
        } else {
            Modifier
        }
        // Keyed on onClick, so the same lambda instance is kept across recompositions until a
        // different onClick is passed.
        val onOptionClick = remember(onClick) { { onClick() } }
        // The border is added before clip and background, so only the background and the click
        // area inside it are clipped to the shape.
        val clickableModifier = modifier.then(border)
            .clip(interactionSource)
            .background(AppColors.cardBackground)
            .clickable(onClick = onOptionClick)
        // Padding comes after clickable, so taps on the padded edge still count as clicks.
        Box(modifier = clickableModifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = title, fontSize = 28.sp)
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 12.dp),
                    style = TextStyles.secondaryTextStyle.copy(fontSize = 20.sp),
                )
            }
        }
    }
}
