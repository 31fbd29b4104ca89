/*
 * Plays a short haptic for one of two ChatToolbarBindingImpl values, choosing by platform level.
 * API 29 and up, and API 26 to 28, use effects from helper factories, while older devices get a
 * fixed duration. It does nothing when the device has no vibrator, and it cancels any running
 * vibration before starting the new one.
 */
package app.startup

import android.content.Context
import android.os.Build
import android.os.Vibrator
import app.compose.ChatToolbarBindingImpl
import app.haptics.HapticEffects
import app.scaffold.ScaffoldContent

class HapticFeedbackHelper(val context: Context) {

    /**
     * The service is looked up on first use rather than at construction. The cast fails if the
     * lookup returns null.
     */
    private val vibrator by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    fun performHaptic(effect: ChatToolbarBindingImpl) {
        if (!vibrator.hasVibrator()) {
            return
        }
        // Cancelling first keeps a new haptic from overlapping one that is still running.
        vibrator.cancel()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val vibrationEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // These when expressions have no else, so they must cover every value of the
                    // type.
                    when (effect) {
                        ChatToolbarBindingImpl.TEXT_HANDLE_MOVE -> HapticEffects.textHandleMoveEffect()
                        ChatToolbarBindingImpl.OVERSCROLL -> ScaffoldContent.overscrollEffect()
                    }
                } else {
                    // On API 26 to 28, a text handle move uses a legacy effect, while overscroll
                    // uses the same effect as on newer versions.
                    when (effect) {
                        ChatToolbarBindingImpl.TEXT_HANDLE_MOVE -> ScaffoldContent.legacyTextHandleMoveEffect()
                        ChatToolbarBindingImpl.OVERSCROLL -> ScaffoldContent.overscrollEffect()
                    }
                }
                vibrator.vibrate(vibrationEffect)
            }

            // Older devices only support a plain duration in milliseconds
            else ->
                when (effect) {
                    // Overscroll vibrates for 120 ms and a text handle move for 60 ms.
                    ChatToolbarBindingImpl.OVERSCROLL -> 120L
                    ChatToolbarBindingImpl.TEXT_HANDLE_MOVE -> 60L
                }
                    .let { vibrator.vibrate(it) }
        }

    }
}
