/*
 * Wraps a dropdown controller and its identifier as a single-field form section element that
 * accepts user interaction.
 */
package payment.form

import com.stripe.android.uicore.elements.DropdownFieldController as DropdownController
import com.stripe.android.uicore.elements.IdentifierSpec as FieldIdentifier
import com.stripe.android.uicore.elements.SectionSingleFieldElement as FormElement

data class SimpleDropdownElement(
    override val identifier : FieldIdentifier,
    override val controller : DropdownController
) : FormElement(identifier) {
    override val allowsUserInteraction = true
}
