/*
 * Draws two string resources in a column, both centred: the title in the theme's small headline
 * style, then the text in the default style.
 */
package onboarding7

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A step's title over its explanatory text. */
@Composable
fun OnboardingText(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int,
    @StringRes textResId: Int,
) {
    Column(modifier = modifier) {
        Text(stringResource(titleResId), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        // The 8 dp top padding spaces the text from the title; the caller's modifier applies to
        // the whole column, not to either text.
        Text(stringResource(textResId), modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
    }
}
