/*
 * Captures the arguments for one of two composables, a preset offer card or a labeled button, so
 * that either can be re-run as a (Composer, Int) function. Both constructors fill the same fields
 * but put a different type into extra: a second text for case 0 and a click callback for case 1.
 * invoke casts extra back according to caseIndex. It passes the stored changed mask, with bit 0
 * set, through updateChangedFlags and ignores its own Int argument.
 */
package app.paywall.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.analytics.AvatarScreenUtils
import onboarding.ChatScreens

// Restart lambda: caseIndex selects which composable is invoked again with the captured arguments.
class PaywallDialogLambda : (Composer, Int) -> Unit {
    @JvmField val caseIndex: Int
    @JvmField val modifier: Modifier
    @JvmField val text: String
    /**
     * Typed Any? because its content depends on caseIndex, and a mismatch makes the cast in invoke
     * throw.
     */
    @JvmField val extra: Any?
    @JvmField val firstFlag: Boolean
    @JvmField val secondFlag: Boolean
    @JvmField val thirdFlag: Boolean
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(
        modifier: Modifier,
        text: String,
        secondText: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        changed: Int,
        defaults: Int
    ) {
        caseIndex = 0
        this.modifier = modifier
        this.text = text
        extra = secondText
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.thirdFlag = thirdFlag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Any caseIndex other than 0 reaches showLabeledButton, and the constructors only ever set 0
     * or 1.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> AvatarScreenUtils.PresetOfferCard(
                modifier,
                text,
                extra as String,
                firstFlag,
                secondFlag,
                thirdFlag,
                p1,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> ChatScreens.showLabeledButton(
                text,
                firstFlag,
                extra as () -> Unit,
                modifier,
                secondFlag,
                thirdFlag,
                p1,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Fills the same field set as the case 0 constructor and is told apart by parameter order:
     * here the Boolean comes second and the Modifier fourth.
     */
    constructor(
        text: String,
        firstFlag: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        changed: Int,
        defaults: Int
    ) {
        caseIndex = 1
        this.text = text
        this.firstFlag = firstFlag
        extra = onClick
        this.modifier = modifier
        this.secondFlag = secondFlag
        this.thirdFlag = thirdFlag
        this.changed = changed
        this.defaults = defaults
    }
}
