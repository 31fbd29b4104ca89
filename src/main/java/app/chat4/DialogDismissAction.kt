/*
 * Dismisses the dialog held in the shared ref, if any, without letting its dismiss listener fire,
 * then empties the ref.
 */
package app.chat4

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Ref

class DialogDismissAction(
    val dialogRef: Ref.ObjectRef<DialogFragment?>,
) : () -> Unit {
    override fun invoke() {
        val fragment = dialogRef.element
        if (fragment != null) {
            val dialog = fragment.dialog
            if (dialog != null) {
                // The listener is cleared before dismiss so that this dismissal does not trigger
                // it.
                dialog.setOnDismissListener(null)
            }
        }
        val current = dialogRef.element
        if (current != null) {
            current.dismiss()
        }
        // With the ref cleared, a second call does nothing.
        dialogRef.element = null
    }
}
