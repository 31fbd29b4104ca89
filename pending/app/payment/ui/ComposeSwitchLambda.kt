/*
 * Replays one of four progress-style composables with the same stored arguments. Size, stroke cap,
 * flags, mask, two colours and the modifier are passed in one fixed order to whichever target kind
 * picks, so every target must accept that order. Only the primary constructor lets the caller
 * choose kind; the secondary one always uses kind 3.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda
import material.ProgressViews
import progress.ProgressIndicators
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.Spinners

// Restart lambda shared by several indicator composables; kind selects the one to call.
class ComposeSwitchLambda(
    val modifier: Modifier,
    val color: Long,
    val size: Float,
    val trackColor: Long,
    val strokeCap: Int,
    val changed: Int,
    val changedMask: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Always builds kind 3, which reaches the else branch, as does any negative kind or one above
     * 2.
     */
    constructor(
        size: Float,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        changed: Int,
        changedMask: Int
    ) : this(modifier, color, size, trackColor, strokeCap, changed, changedMask, 3)

    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest bit of changed before ComposeUtils.updateChangedFlags, so a stored 2
        // goes in as 3. changedMask is forwarded unchanged.
        val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
        when(kind) {
            0 -> Spinners.spinner(
                size,
                strokeCap,
                updatedChanged,
                changedMask,
                color,
                trackColor,
                composer,
                modifier
            )
            1 -> ProgressViews.circularIndicator(
                size,
                strokeCap,
                updatedChanged,
                changedMask,
                color,
                trackColor,
                composer,
                modifier
            )
            // Kinds 1 and 2 both call a circularIndicator, but on different objects.
            2 -> ProgressIndicators.circularIndicator(
                size,
                strokeCap,
                updatedChanged,
                changedMask,
                color,
                trackColor,
                composer,
                modifier
            )
            else -> ProgressIndicators.spinningIndicator(
                size,
                strokeCap,
                updatedChanged,
                changedMask,
                color,
                trackColor,
                composer,
                modifier
            )
        }
    }
}
