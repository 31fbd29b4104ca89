/*
 * Closes the stored dialog without firing its dismiss listener, then clears the reference.
 */
package app.profile5

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Ref

class DialogDismissLambda(private val dialogRef: Ref.ObjectRef<DialogFragment?>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dialog?.setOnDismissListener(null)
        dialogRef.element?.dismiss()
        dialogRef.element = null
    }
}
