package app.chat.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import com.cytero.rolechat.R

/** The button's fill when the caller gives none: a light surface under the dark default label. */
val DefaultButtonBrush: Brush = SolidColor(Color.White)

/** The label style when the caller gives none: dark, bold and centred, readable on the default fill. */
val DefaultButtonTextStyle: TextStyle = TextStyles.emphasisStyle

/** The spinner colour when the caller gives none, packed as the positional callers pass colours. */
private val DefaultLoaderColor: Long = Color(0xFF110A31).value.toLong()

private fun packed(color: Long) = Color(color.toULong())

/**
 * The gradient buttons of ButtonComponents.kt under the names their callers use; the arguments keep
 * the order of the functions they hand on to, and the spinner colour comes packed in a Long.
 */
object ButtonComponents {
    /** A [GradientTextButton]: the label is one string resource. */
    @Composable
    fun ResourceButton(
        modifier: Modifier = Modifier,
        textRes: Int = R.string.common_continue,
        textStyle: TextStyle = DefaultButtonTextStyle,
        brush: Brush = DefaultButtonBrush,
        shape: RoundedCornerShape = RoundedCornerShape(12),
        isLoading: Boolean = false,
        enabled: Boolean = true,
        fillMaxWidth: Boolean = true,
        loaderColor: Long = DefaultLoaderColor,
        onClick: () -> Unit = {},
        debounceMillis: Long? = null,
    ) = GradientTextButton(modifier, textRes, textStyle, brush, shape, isLoading, enabled, fillMaxWidth,
        packed(loaderColor), onClick, debounceMillis)

    /** A [GradientTextButton] that saves or confirms; a wrap-aligned one sizes to its label. */
    @Composable
    fun PrimaryButton(
        modifier: Modifier = Modifier,
        textResId: Int,
        isEnabled: Boolean = true,
        isWrapAligned: Boolean = false,
        click: () -> Unit,
    ) = GradientTextButton(modifier = modifier, textRes = textResId, enabled = isEnabled,
        fillMaxWidth = !isWrapAligned, onClick = click)

    /** A [GradientButton] with caller-drawn content. */
    @Composable
    fun SimpleButton(
        modifier: Modifier = Modifier,
        brush: Brush = DefaultButtonBrush,
        shape: RoundedCornerShape = RoundedCornerShape(12),
        isLoading: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit = {},
        fillMaxWidth: Boolean = true,
        loaderColor: Long = DefaultLoaderColor,
        debounceMillis: Long? = null,
        content: @Composable RowScope.() -> Unit,
    ) = GradientButton(modifier, brush, shape, isLoading, enabled, onClick, fillMaxWidth, packed(loaderColor),
        debounceMillis, content)

    /** A [BaseGradientButton]. */
    @Composable
    fun ButtonSurface(
        modifier: Modifier = Modifier,
        brush: Brush,
        shape: RoundedCornerShape,
        isLoading: Boolean,
        enabled: Boolean,
        fillMaxWidth: Boolean,
        onClick: () -> Unit = {},
        loaderColor: Long = DefaultLoaderColor,
        debounceMillis: Long? = null,
        content: @Composable RowScope.() -> Unit,
    ) = BaseGradientButton(modifier, brush, shape, isLoading, enabled, fillMaxWidth, onClick, packed(loaderColor),
        debounceMillis, content)
}
