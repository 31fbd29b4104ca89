package actions

/**
 * A merged Runnable: [kind] picks the body. Kind 29 is the 5-second hold of
 * [app.ui.HideOnTouchListener]: it runs the held view's action.
 */
class ShowMessageAction(private val kind: Int, private val target: Any?, private val action: Any?) : Runnable {
    override fun run() {
        when (kind) {
            29 -> {
                @Suppress("UNCHECKED_CAST")
                (action as Function0<Unit>).invoke()
            }
        }
    }
}
