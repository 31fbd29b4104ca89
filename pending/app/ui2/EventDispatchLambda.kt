/*
 * Maps an integer id to a fixed event object and sends that object to onClick when invoked, so one
 * class can serve as many parameterless click handlers. Ids 0 through 14 each pick a different
 * object. Any other id, negatives included, sends Gender.OTHER.
 */
package app.ui2

import app.paymentsheet.parcel.Idle
import app.paymentsheet.parcel.Loading
import app.profile4.Gender
import bacs.mandate.AgeStepViewModel
import bacs.mandate.StepEvent
import card.CancelCardAction
import card.DismissCardEdit
import card.EditCardAction
import card.SaveCardAction
import form.BankAccountUpdate
import form.ChatAppearance
import screen.BankAccountState
import screen.ClickEvent
import screen.TabSource

/**
 * id is fixed at construction; ComposableContentLambda passes 5 and 6.
 */
class EventDispatchLambda(
    private val id: Int,
    private val onClick: (Any?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> onClick(TabSource)
            1 -> onClick(ClickEvent)
            2 -> onClick(BankAccountState)
            3 -> onClick(StepEvent)
            4 -> onClick(AgeStepViewModel)
            5 -> onClick(ChatAppearance)
            6 -> onClick(BankAccountUpdate)
            7 -> onClick(EditCardAction)
            8 -> onClick(SaveCardAction)
            9 -> onClick(CancelCardAction)
            10 -> onClick(DismissCardEdit)
            11 -> onClick(Loading)
            12 -> onClick(Idle)
            13 -> onClick(Gender.MALE)
            14 -> onClick(Gender.FEMALE)
            else -> onClick(Gender.OTHER)
        }
    }
}
