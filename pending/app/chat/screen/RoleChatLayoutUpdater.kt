/*
 * Builds a two-argument function that calls ChatScreens.Screen again with every captured value,
 * passed in constructor order, plus the composer it receives.
 */
package app.chat.screen

import androidx.compose.runtime.MutableState as X_2
import androidx.compose.runtime.State as Y0_2
import V.x_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import model.ButtonState
import model.ChatChip
import screens.ChatScreens

/**
 * Keeps the full argument list for ChatScreens.Screen, including changed and defaults, so the same
 * call can be repeated from invoke; Lambda arity 2 matches Function2.
 */
class RoleChatLayoutUpdater(
    val messages: List<Any?>,
    val chips: List<ChatChip>,
    val ownerKey: Any,
    val onChipSelect: Function1<ChatChip, Unit>,
    val onBackClick: Function0<Unit>,
    val onRetryClick: Function0<Unit>,
    val onSendClick: Function0<Unit>,
    val onClearClick: Function0<Unit>,
    val onPromptClick: Function0<Unit>,
    val onContinueClick: Function0<Unit>,
    val loadState: X_2<ButtonState>,
    val isSelectable: Boolean,
    val isStreaming: Boolean,
    val showLoadingState: Y0_2<Boolean>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<V.n_2, Int, Unit> {
    override fun invoke(composer: V.n_2, force: Int) {
        // changed has bit 1 forced on before x_2.U, so a captured 4 enters as 5 and a captured 5
        // stays 5; defaults goes to x_2.U unmodified.
        val updatedChanged = x_2.U(changed or 1)
        val updatedDefaults = x_2.U(defaults)
        ChatScreens.Screen(
            this.messages,
            this.chips,
            this.ownerKey,
            this.onChipSelect,
            this.onBackClick,
            this.onRetryClick,
            this.onSendClick,
            this.onClearClick,
            this.onPromptClick,
            this.onContinueClick,
            this.loadState,
            this.isSelectable,
            this.isStreaming,
            this.showLoadingState,
            composer,
            updatedChanged,
            updatedDefaults
        )
    }

}
