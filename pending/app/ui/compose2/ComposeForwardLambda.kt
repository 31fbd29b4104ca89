/*
 * Holds the arguments of a button call so that a recomposition can replay it. Invoke ignores its
 * own changed argument and re-issues the call from the captured fields. Which of the two calls
 * runs is fixed by the constructor used.
 */
package app.ui.compose2

import app.ui.buttons.ButtonComposables
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui.modifier.UiModifier
import kotlin.jvm.internal.Lambda

/**
 * Vuelve a componer un botón con los valores capturados; [caseIndex] elige cuál.
 */
class ComposeForwardLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val modifier: UiModifier, @JvmField val enabled: Boolean, @JvmField val value: Int,
    @JvmField val onClick: Function0<Unit>, @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * With onClick as the second parameter, this order selects case 1.
     */
    constructor(
        modifier: UiModifier,
        onClick: Function0<Unit>,
        enabled: Boolean,
        value: Int,
        changedFlags: Int,
    ) : this(
        caseIndex = 1,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        value = value,
        changedFlags = changedFlags,
    )

    /**
     * With onClick as the fourth parameter, this order selects case 0, the createButton call.
     */
    constructor(
        modifier: UiModifier,
        enabled: Boolean,
        value: Int,
        onClick: Function0<Unit>,
        changedFlags: Int,
    ) : this(
        caseIndex = 0,
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        value = value,
        changedFlags = changedFlags,
    )

    override fun invoke(composer: Composer, changed: Int) {
        // Case 0 ORs bit 0x1 into changedFlags before updateChangedFlags. Any other index instead
        // passes value through that step and hands changedFlags on unchanged.
        when (caseIndex) {
            0 -> ButtonComposables.createButton(
                value,
                ComposeUtils.updateChangedFlags(changedFlags or 0x1),
                composer,
                modifier,
                onClick,
                enabled,
            )
            else -> android.support.v4.media.session.b_2.v(
                ComposeUtils.updateChangedFlags(value or 0x1), changedFlags, composer, modifier, onClick, enabled,
            )
        }
    }
}
