package image

import androidx.compose.ui.graphics.painter.Painter

/** What a remote image slot shows: one of the two placeholder states, or the loaded picture. */
internal sealed interface ScreenState

internal sealed class BankAccountUpdate : ScreenState {
    object Idle : BankAccountUpdate()

    object Loading : BankAccountUpdate()
}

internal data class BankAccountInput(val painter: Painter) : ScreenState
