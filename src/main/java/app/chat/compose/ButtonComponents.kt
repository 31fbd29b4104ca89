/*
 * Renders buttons whose background is a gradient brush rather than a solid container color.
 * GradientButton and GradientTextButton only forward their arguments to BaseGradientButton, and
 * GradientTextButton supplies a Text from a string resource as the content. BaseGradientButton
 * wraps a Material3 Button with a transparent container and paints the brush in an inner Box. It
 * swaps the content for a progress spinner while loading, and can drop repeated clicks that fall
 * within a debounce window kept in remembered state.
 */
package app.chat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.cytero.rolechat.R

/**
 * Forwards every argument unchanged to BaseGradientButton; the caller supplies the row content.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    brush: Brush = DefaultButtonBrush,
    shape: RoundedCornerShape = RoundedCornerShape(12),
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    fillMaxWidth: Boolean = true,
    loaderColor: Color = Color(0xFF110A31),
    debounceMillis: Long? = null,
    content: @Composable RowScope.() -> Unit,
) {
    BaseGradientButton(
        modifier = modifier,
        brush = brush,
        shape = shape,
        isLoading = isLoading,
        enabled = enabled,
        fillMaxWidth = fillMaxWidth,
        onClick = onClick,
        loaderColor = loaderColor,
        debounceMillis = debounceMillis,
        content = content,
    )
}

/**
 * Fixed-label variant: the content slot is filled with a Text built from textRes and textStyle,
 * which defaults to the common continue string.
 */
@Composable
fun GradientTextButton(
    modifier: Modifier = Modifier,
    textRes: Int = R.string.common_continue,
    textStyle: TextStyle = DefaultButtonTextStyle,
    brush: Brush = DefaultButtonBrush,
    shape: RoundedCornerShape = RoundedCornerShape(12),
    isLoading: Boolean = false,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = true,
    loaderColor: Color = Color(0xFF110A31),
    onClick: () -> Unit = {},
    debounceMillis: Long? = null,
) {
    BaseGradientButton(
        modifier = modifier,
        brush = brush,
        shape = shape,
        isLoading = isLoading,
        enabled = enabled,
        fillMaxWidth = fillMaxWidth,
        onClick = onClick,
        loaderColor = loaderColor,
        debounceMillis = debounceMillis,
    ) {
        Text(text = stringResource(textRes), style = textStyle)
    }
}

@Composable
fun BaseGradientButton(
    modifier: Modifier = Modifier,
    brush: Brush,
    shape: RoundedCornerShape,
    isLoading: Boolean,
    enabled: Boolean,
    fillMaxWidth: Boolean,
    onClick: () -> Unit = {},
    loaderColor: Color = Color(0xFF110A31),
    debounceMillis: Long? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Holds the time of the last accepted click for this button instance, and starting at 0 lets
    // the first click through. With debounceMillis = 500, clicks at 1000 and 1500 ms run onClick,
    // while a click at 1300 ms is dropped because 300 < 500.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Disabled while loading so the spinner can't be clicked. The height is fixed at 44 dp and the
    // padding is zero so the inner Box fills the button.
    Button(
        onClick = {
            // Ignores clicks that come sooner than debounceMillis after the last accepted one
            val now = System.currentTimeMillis()
            if (debounceMillis == null || now - lastClickTime >= debounceMillis) {
                // Only accepted clicks move the timestamp, so dropped taps never extend the
                // window.
                lastClickTime = now
                onClick()
            }
        },
        modifier = modifier.height(44.dp),
        enabled = enabled && !isLoading,
        shape = shape,
        // The container stays transparent; the gradient is drawn by the inner box
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    ) {
        // Dims the gradient to half alpha only when disabled and not loading, so a loading button
        // keeps full color. With fillMaxWidth false, the box fills the height and its width
        // follows the content.
        Box(
            modifier = Modifier
                .background(brush = brush, shape = shape, alpha = if (!enabled && !isLoading) 0.5f else 1f)
                .clip(shape)
                .then(if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier.fillMaxHeight()),
            contentAlignment = Alignment.Center,
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = loaderColor,
                    strokeWidth = 2.dp,
                )
            } else {
                // Runs the content with the Button's RowScope as receiver, since the Box itself
                // offers no RowScope.
                content(this@Button)
            }
        }
    }
}
