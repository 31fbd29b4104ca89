/*
 * Secret-info copilot mode with one reveal button and an opened flag, acting as a polling state
 * holder; brush and lock icon have defaults.
 */
package app.copilot

import app.flow4.FlowBrushes
import app.profile4.Gender
import com.cytero.rolechat.R
import androidx.compose.ui.graphics.Brush

data class SecretInfo(
    override val timer: ScreenState,
    val friendGender: Gender,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>,
    override val revealAction: CopilotActionButton,
    override val isOpened: Boolean,
    override val titleRes: Int =
        if (friendGender == Gender.MALE) R.string.chat_copilot_secret_info_title_male
        else R.string.chat_copilot_secret_info_title_female,
    override val brush: Brush = FlowBrushes.secretInfoBrush,
    override val iconRes: Int = R.drawable.ic_copilot_lock,
) : CopilotMode, PollingStateHolder, CopilotActions
