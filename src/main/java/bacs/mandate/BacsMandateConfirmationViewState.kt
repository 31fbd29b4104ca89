/*
 * Holds what a mandate confirmation screen displays. It has four entered strings plus three
 * PaymentArgs values, two of which are named as HTML.
 */
package bacs.mandate

import com.stripe.android.core.strings.ResolvableString as PaymentArgs

data class BacsMandateConfirmationViewState(
  val email: String,
  val nameOnAccount: String,
  val sortCode: String,
  val accountNumber: String,
  val payer: PaymentArgs,
  val supportAddressAsHtml: PaymentArgs,
  val debitGuaranteeAsHtml: PaymentArgs
)
