package app.bottomsheet

import android.view.View

/** Listens button clicks and invokes corresponding actions. */
class SheetClickListener(private val sheet: SimpleBottomSheetFragment, private val clickType: Int) : View.OnClickListener {
    /**
     * Invokes corresponding actions depending on [clickType]
     */
    override fun onClick(v: View?) {
        // 0 runs the positive action, 1 the negative one, and any other value the neutral one. A
        // null action makes the click do nothing.
        when (clickType) {
            0 -> sheet.onPositiveClick?.invoke()
            1 -> sheet.onNegativeClick?.invoke()
            else -> sheet.onNeutralClick?.invoke()
        }
    }
}
