/*
 * Composable lambda that holds every input of the avatar screen and, when invoked, forwards them
 * in the same order to SharedUtils2.AvatarContent. Mutable state holders for the URI, prompt,
 * style, loading flag, gem cost, button state and error are passed as holders rather than as their
 * current values, so reading them is left to the callee. Both stored changed-flag words go through
 * updateChangedFlags. Only the first has its low bit set, which Compose reads as a forced
 * recomposition, so the screen content is redrawn rather than skipped each time this lambda runs.
 */
package welratro

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.proto.SharedUtils2
import app.textfield.InputViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState as MutableStateHolder

class ScreenContent(
    private val step: AvatarStep,
    private val state: InputViewModel,
    private val avatarUri: MutableStateHolder<Uri?>,
    private val onPickImage: (Uri?) -> Unit,
    private val onBack: () -> Unit,
    private val onGenerate: () -> Unit,
    private val onSave: () -> Unit,
    private val onShare: () -> Unit,
    private val onRegenerate: () -> Unit,
    private val onCancel: () -> Unit,
    private val onClose: () -> Unit,
    private val prompt: MutableStateHolder<String>,
    private val style: MutableStateHolder<String>,
    private val isLoading: MutableStateHolder<Boolean>,
    private val gemsCost: MutableStateHolder<Long>,
    private val generateButtonState: MutableStateHolder<Boolean>,
    private val onStyleSelected: (String) -> Unit,
    private val hasInitialImage: Boolean,
    private val errorMessage: MutableStateHolder<String?>,
    private val title: String?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SharedUtils2.AvatarContent(
            step,
            state,
            avatarUri,
            onPickImage,
            onBack,
            onGenerate,
            onSave,
            onShare,
            onRegenerate,
            onCancel,
            onClose,
            prompt,
            style,
            isLoading,
            gemsCost,
            generateButtonState,
            onStyleSelected,
            hasInitialImage,
            errorMessage,
            title,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1)
        )
    }
}
