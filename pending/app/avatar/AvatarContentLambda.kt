/*
 * Recomposes ComposeHelpers.ChatContent with a fixed set of captured callbacks, preset data and
 * state holders, acting as a restart lambda that Compose can call again with a new composer.
 */
package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.bot2.AvatarPreset
import app.ui.compose3.ComposeHelpers

class AvatarContentLambda(
    val onBack: () -> Unit,
    val onDone: () -> Unit,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
    val onPick: (AvatarPreset?) -> Unit,
    val onClear: () -> Unit,
    val avatar: AvatarPreset?,
    val presets: List<AvatarPreset>,
    val isLoading: Boolean,
    val showHint: Boolean,
    val showBar: Boolean,
    val state: MutableState<HintActionData?>,
    val editState: MutableState<GemAmount?>,
    val onChange: (Int?) -> Unit,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags argument is ignored and the captured masks are used instead: changed gets its
     * lowest bit set, which Compose reads as forcing this call to run rather than skip, while
     * changed1 is passed through updateChangedFlags without that bit.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ComposeHelpers.ChatContent(
            onBack = onBack,
            onDone = onDone,
            onRetry = onRetry,
            onCancel = onCancel,
            onPick = onPick,
            onClear = onClear,
            avatar = avatar,
            presets = presets,
            isLoading = isLoading,
            showHint = showHint,
            showBar = showBar,
            state = state,
            editState = editState,
            onChange = onChange,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
        )
    }
}
