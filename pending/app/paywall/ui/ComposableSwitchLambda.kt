/*
 * Defers a call to one of fifteen composables until a Composer is supplied. invoke picks the
 * target from the stored index: 0 to 13 each name one, and any other value, negatives included,
 * goes to RoleEaseBoard.
 */
package app.paywall.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Every field is fixed at construction, so one instance always calls the same target with the same
 * modifier, changed mask and flags.
 */
class ComposableSwitchLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.index) {
            // Every branch passes the stored changed mask with its lowest bit set, run through
            // updateChangedFlags, and passes the stored flags as they are; a stored mask of 4 is
            // handed on as updateChangedFlags(5).
            0 -> MyProductComposeScreen(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            1 -> AccountDeletedDialog(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            2 -> ChatScreen(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            3 -> ToolbarForLetterView(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            4 -> AddHealthCredentialSheet(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            5 -> SettingsContentList(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            6 -> AccountEntry(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            7 -> ConfirmDialog(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            8 -> PreScanScreen(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            9 -> FinalizeOnboarding(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            10 -> AddHealthCredentialContent(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            11 -> SettingsContentHeader(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            12 -> SpecialOfferPage(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            13 -> SetupAutomation(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
            else -> RoleEaseBoard(this.modifier, composer, updateChangedFlags(this.changed or 1), this.flags)
        }
    }
}
