/*
 * Wraps Compose content in a MaterialTheme with shared typography. It chooses between dynamic
 * system colors and fixed light or dark palettes based on the dark-mode flag, the dynamicColor
 * argument and the device's API level.
 */
package theme

import androidx.compose.runtime.Composable
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.platform.LocalContext
import theme.DefaultTextStyles.defaultTextStyle

object AppTheme {

    /**
     * Only primary, secondary and tertiary are set, and every other color role keeps the Material3
     * default.
     */
    private val lightColors = lightColorScheme(
        primary = ColorPalette.paletteColor4,
        secondary = ColorPalette.paletteColor5,
        tertiary = ColorPalette.paletteColor6,
    )

    private val darkColors = darkColorScheme(
        primary = ColorPalette.paletteColor1,
        secondary = ColorPalette.paletteColor2,
        tertiary = ColorPalette.paletteColor3
    )

    @Composable
    fun ThemedContent(
        darkTheme: Boolean = isSystemInDarkTheme(),
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit
    ) {
        val colors = when {
            // Dynamic color schemes need API 31 (S), so older devices use the fixed palettes even
            // when dynamicColor is true.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // The context is only read in this branch, since the dynamic schemes are built
                // from it.
                val context = LocalContext.current
                if (darkTheme) {
                    dynamicDarkColorScheme(context)
                } else {
                    dynamicLightColorScheme(context)
                }
            }
            else -> if (darkTheme) darkColors else lightColors
        }

        MaterialTheme(
            colorScheme = colors,
            typography = defaultTextStyle,
            content = content
        )
    }
}
