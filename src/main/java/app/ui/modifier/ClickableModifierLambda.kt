/*
 * Makes an element clickable with an empty click handler and no visual indication.
 */
package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableModifierLambda internal constructor() {
    @Composable
    operator fun invoke(modifier: Modifier):
        Modifier {
        // remember keeps the same interaction source across recompositions at this call site.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = {})
    }
}
