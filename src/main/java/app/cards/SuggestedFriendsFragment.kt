package app.cards

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.compose.runtime.currentComposer

class SuggestedFriendsFragment : Fragment() {

    // Lazy properties for viewModel and sessionViewModel
    @JvmField
    val viewModel: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLambda(this, 0))

    /**
     * No locking: reads must stay on one thread, or the initializer may run twice.
     */
    //PENDING app/insets2/KeyboardInsetsController (the keyboard insets below API 30)
    // @JvmField
    // val sessionViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FragmentLambda(this, 3))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only below API 30. Launched against the view lifecycle owner, so collection is tied to
        // the view that each onCreateView builds.
        //PENDING app/insets2/KeyboardInsetsController (the keyboard insets below API 30)
        // if (Build.VERSION.SDK_INT < 30) {
        //     CoroutineBuilders.launch(
        //         androidx.lifecycle.s0_2.i(viewLifecycleOwner),
        //         null,
        //         null,
        //         CollectFlowLambda(this, null),
        //         3
        //     )
        // }

        val context: Context = requireContext()
        val composeView = ComposeView(context).apply {
            setContent { ComposeContentLambda(this@SuggestedFriendsFragment, 0).invoke(currentComposer, 0) }
        }

        return composeView
    }

    override fun onPause() {
        super.onPause()
        // Both soft-input changes apply only below API 30; activity and window are null-checked
        // because the fragment may be detached.
        if (Build.VERSION.SDK_INT < 30) {
            val activity = this.activity
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    // 16 is SOFT_INPUT_ADJUST_RESIZE: leaving restores resizing for whatever shows
                    // next.
                    window.setSoftInputMode(16)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < 30) {
            val activity = this.activity
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    // 48 is SOFT_INPUT_ADJUST_NOTHING: while shown, the keyboard covers content
                    // instead of resizing the window.
                    window.setSoftInputMode(48)
                }
            }
        }
    }
}
