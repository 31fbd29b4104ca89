/*
 * A base bottom-sheet dialog fragment whose content is a Compose tree supplied by subclasses.
 * onCreate and onCreateView are final, so a subclass can only choose a theme through getStyleResId
 * and supply the UI through createContent, which runs once per view creation.
 */
package app.chat.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import app.paywall.ui.BottomSheetExpandListener

abstract class ComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    open fun getStyleResId(): Int = R.style.AppBottomSheetPurpleDialogTheme

    abstract fun createContent(): @Composable () -> Unit

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, getStyleResId())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setOnShowListener(BottomSheetExpandListener.forFragment(this))

        val view = inflater.inflate(R.layout.bottom_sheet_compose_view, null, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a ComposeView, or this cast throws.
        val composeView = view as ComposeView
        composeView.setContent(createContent())
        return composeView
    }
}
