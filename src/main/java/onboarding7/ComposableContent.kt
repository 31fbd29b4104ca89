/*
 * Forwards a modifier and title and body string resource IDs unchanged to OnboardingText under the
 * names it expects.
 */
package onboarding7

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableContent(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes contentRes: Int
    ) = OnboardingText(
        modifier = modifier,
        titleResId = titleRes,
        textResId = contentRes,
    )
