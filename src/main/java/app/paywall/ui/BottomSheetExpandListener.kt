package app.paywall.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fully expands the bottom sheet dialog when it is shown, so the sheet opens at STATE_EXPANDED.
 */
class BottomSheetExpandListener private constructor(
    private val fragment: BottomSheetDialogFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // Uses the fragment's own dialog rather than the DialogInterface passed in, and throws if
        // that dialog is not a BottomSheetDialog.
        val dialog = fragment.dialog as BottomSheetDialog
        // If the sheet view is not found, the state is left as it was.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        fun forFragment(fragment: BottomSheetDialogFragment): DialogInterface.OnShowListener =
            BottomSheetExpandListener(fragment)
    }
}
