package app.hearts

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

/**
 * Holds the floating hearts' state: no hearts and no canvas size until the canvas is measured;
 * [HeartsAnimationCoroutine] moves the hearts on each frame.
 */
class ChatToolbarBindingImpl(maxHeartSize: Float) {
    val state = mutableStateOf(HeartsState(emptyList(), maxHeartSize, IntSize.Zero))
}
