/*
 * Shows a feedback prompt as a Compose dialog inside a Koin context, with a transparent window so
 * only the composable draws. onStart sizes the window once the dialog exists: the width is the
 * full screen width minus a fixed margin, and the height wraps the content.
 */
package app.feedback

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.provider.common.fragmentDimenToPixels
import app.ui.compose4.IconTextButton
import com.cytero.rolechat.R
import org.koin.compose.KoinContext

class FeedbackDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        requireDialog().window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        return ComposeView(requireContext()).apply {
            setContent {
                KoinContext {
                    IconTextButton(
                        titleRes = R.string.feedback_title,
                        bodyRes = R.string.feedback_body,
                        onDone = {
                        })
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // System metrics give the whole screen, not this window, and the Rect width equals
        // widthPixels.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()

        val margin = fragmentDimenToPixels(28)
        // Example: if the screen is 1080 pixels wide and the margin converts to 84 pixels, the
        // dialog is 996 pixels wide.
        val dialogWidth = screenWidth - margin

        dialog?.window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
