/*
 * Bundles one of three composable calls into a single restart lambda: bot avatar presets, a
 * confirm dialog or a selection screen. Each public constructor stores its arguments in the shared
 * generic slots and picks kind, and invoke casts the slots back in the same order for the matching
 * composable. Because the primary constructor is private, kind is only ever 0, 1 or 2.
 */
package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.analytics.AvatarScreenUtils
import app.analytics.ComposeScreens
import app.bot2.AvatarPreset
import app.dialogs.AppDialogs
import app.selection.SelectionModel

// kind selects which composable is recomposed with the captured arguments.
class ComposableLambda private constructor(
    val kind: Int,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: onBack and onDone become the primary and secondary actions, onRetry and onPick fill
     * first and second, preset and presets fill third and fourth, and isLoading goes to flag.
     */
    constructor(
        onBack: () -> Unit,
        onDone: () -> Unit,
        onRetry: () -> Unit,
        onPick: (AvatarPreset?) -> Unit,
        preset: AvatarPreset?,
        presets: List<AvatarPreset>,
        isLoading: Boolean,
        changed: Int,
    ) : this(0, onBack, onDone, onRetry, onPick, preset, presets, isLoading, changed)

    constructor(
        model: SelectionModel,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        selectedIndex: Int?,
        enabled: Boolean,
        changed: Int,
    ) : this(2, onConfirm, onDismiss, model, firstState, secondState, selectedIndex, enabled, changed)

    /**
     * Kind 1: visible goes to flag, title and text fill first and second, and the two content
     * lambdas fill third and fourth.
     */
    constructor(
        visible: Boolean,
        title: String,
        text: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        confirmContent: Function3<*, *, *, *>,
        dismissContent: Function3<*, *, *, *>,
        changed: Int,
    ) : this(1, onConfirm, onDismiss, title, text, confirmContent, dismissContent, visible, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Kind 2 reaches the else branch. Every branch ignores flags and passes the captured
        // changed with its lowest bit set, so the composable is forced to run.
        when (kind) {
            0 -> AvatarScreenUtils.BotAvatarPresets(
                onPrimary,
                onSecondary,
                first as () -> Unit,
                second as (AvatarPreset?) -> Unit,
                third as AvatarPreset?,
                fourth as List<AvatarPreset>,
                flag,
                composer,
                updateChangedFlags(changed or 1),
            )
            1 -> AppDialogs.ConfirmDialog(
                flag,
                first as String,
                second as String,
                onPrimary,
                onSecondary,
                third as Function3<*, *, *, *>,
                fourth as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> ComposeScreens.SelectionContent(
                first as SelectionModel,
                onPrimary,
                onSecondary,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as Int?,
                flag,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
