/*
 * Kind 0 dismisses the dialog and then runs acceptCallback. Any other kind dismisses and then runs
 * cancelCallback, which must hold a () -> Unit.
 */
package app.chat4

import android.view.View

internal class DialogClickListener(
    private val fragment: ConfirmDialogFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View): Unit {
        when (kind) {
            0 -> {
                // dismissAllowingStateLoss does not throw when the click arrives after the host's
                // state is saved.
                fragment.dismissAllowingStateLoss()
                (fragment.acceptCallback as Function0<*>).invoke()
            }
            else -> {
                fragment.dismissAllowingStateLoss()
                (fragment.cancelCallback as Function0<*>).invoke()
            }
        }
    }
}
