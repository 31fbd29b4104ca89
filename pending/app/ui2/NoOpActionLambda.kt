package app.ui2

import screen.CustomerSheetAction

/**
 * Shared handler for places that need an action callback but ignore every action.
 */
object NoOpActionLambda: Function1<CustomerSheetAction, Unit> {
	override fun invoke(action: CustomerSheetAction) {
		/* Ignores the action */
	}
}
