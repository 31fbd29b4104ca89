/*
 * Carries the settings and callbacks one payment form needs: flags and strings describing the
 * form, plus handlers for mandate text, bank account confirmation, primary button updates and
 * errors.
 */
package app.binding

import ic.Q

class FormParams(
    val enabled: Boolean,
    val merchantName: String?,
    val isSetupMode: Boolean,
    val isSaveEnabled: Boolean,
    val showCheckbox: Boolean,
    val country: String?,
    val email: String?,
    val hostedSurface: String,
    val paymentMethodSpec: Zc.a_2?,
    val billingDetails: gd.r?,
    val onMandateTextChanged: (Any?, Any?) -> Unit,
    val onConfirmUSBankAccount: (Any?) -> Unit,
    val accountHolderName: Q?,
    val onUpdatePrimaryButtonUIState: (G_2) -> Unit,
    val onUpdatePrimaryButtonState: (Any?) -> Unit,
    val onError: (fc.b_2) -> Unit
)
