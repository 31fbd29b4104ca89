/*
 * Renders AppTheme.ThemedContent in a ComposeView set as MainActivity's content and captures the
 * colour scheme and typography that MaterialTheme gives the content inside. These are compared
 * with ColorPalette entries for the light and dark settings. With dynamic colour on, the test only
 * checks that the light primary differs from the fixed one.
 */
package theme

import android.os.Looper
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import com.cytero.rolechat.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import onboarding.skipOnboarding

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    /**
     * Each themed call starts an activity whose application starts Koin, so Koin is stopped after
     * each test.
     */
    @After
    fun tearDown() = stopKoin()

    /** The colour scheme and typography that content inside the app's theme sees. */
    private fun themed(darkTheme: Boolean, dynamicColor: Boolean): Pair<ColorScheme, Typography> {
        // Needs the Koin context that the app has already started. MainActivity then opens Home
        // instead of onboarding.
        skipOnboarding()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Set from inside the composition, so it stays null until the content has composed.
        var seen: Pair<ColorScheme, Typography>? = null
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme.ThemedContent(darkTheme = darkTheme, dynamicColor = dynamicColor) {
                seen = MaterialTheme.colorScheme to MaterialTheme.typography
            }
        }
        // Running the main looper lets the composition happen before seen is read. If the content
        // never composed, seen is still null and !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    @Test
    fun fixedPalettesFollowTheDarkSettingWhenDynamicColourIsOff() {
        val (light, typography) = themed(darkTheme = false, dynamicColor = false)
        // The light setting maps primary, secondary and tertiary to palette colours 4, 5 and 6.
        assertEquals(ColorPalette.paletteColor4, light.primary)
        assertEquals(ColorPalette.paletteColor5, light.secondary)
        assertEquals(ColorPalette.paletteColor6, light.tertiary)
        // bodyLarge is expected at 16 sp with a 24 sp line height.
        assertEquals(16.sp, typography.bodyLarge.fontSize)
        assertEquals(24.sp, typography.bodyLarge.lineHeight)

        val (dark, _) = themed(darkTheme = true, dynamicColor = false)
        // The dark setting maps the same three roles to palette colours 1, 2 and 3.
        assertEquals(ColorPalette.paletteColor1, dark.primary)
        assertEquals(ColorPalette.paletteColor2, dark.secondary)
        assertEquals(ColorPalette.paletteColor3, dark.tertiary)
    }

    @Test
    fun dynamicColourReplacesTheFixedPaletteFromAndroid12() {
        val (dynamic, _) = themed(darkTheme = false, dynamicColor = true)
        // Only the primary colour is compared, and only against the fixed light palette.
        assertNotEquals(ColorPalette.paletteColor4, dynamic.primary)
    }
}
