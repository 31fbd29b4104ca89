/*
 * Defers a call to BorderWidth.ContentLayout. The wrapper captures every layout argument when
 * built. When invoked with a Composer, it forwards them along with that composer and two refreshed
 * change-flag words.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose3.ContentPadding
import app.ui.content.ComposableContent

class ContentWrapper(
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val scope: ComposableContent,
    val header: (Composer, Int) -> Unit,
    val footer: (Composer, Int) -> Unit,
    val overlay: (Composer, Int) -> Unit,
    val enabled: Boolean,
    val elevation: Float,
    val onValueChange: (Any?) -> Unit,
    val trailing: (Composer, Int) -> Unit,
    val shape: ContentPadding,
    val changed: Int,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the first word gets bit 0 forced on before updateChangedFlags; changedFlags is
        // passed as captured, and both are recomputed on every invoke from the values fixed at
        // construction.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedFlags = updateChangedFlags(changedFlags)
        BorderWidth.ContentLayout(
            modifier,
            content,
            scope,
            header,
            footer,
            overlay,
            enabled,
            elevation,
            onValueChange,
            trailing,
            shape,
            composer,
            updatedChanged,
            updatedFlags
        )
    }
}
