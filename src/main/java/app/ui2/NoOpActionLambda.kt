/*
 * Provides one shared customer sheet action handler that discards every action it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import com.stripe.android.customersheet.CustomerSheetViewAction as CustomerSheetAction

object NoOpActionLambda: Function1<CustomerSheetAction, Unit> {
	override fun invoke(action: CustomerSheetAction) {
		/* Ignores the action */
	}
}
