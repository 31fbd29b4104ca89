package payment.form

import model.DropdownController
import model.FieldIdentifier
import model.FormElement

data class SimpleDropdownElement(
    override val identifier : FieldIdentifier,
    override val controller : DropdownController
) : FormElement(identifier) {
    /**
     * Always enabled, with no way to disable it.
     */
    override val enabled = true
}
