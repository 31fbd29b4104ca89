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
        // The dialog being shown: the fragment's own may already be gone (its view destroyed before the show
        // message came), e.g. a sheet Home opens just as a screen covers it.
        val dialog = dialogInterface as BottomSheetDialog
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
