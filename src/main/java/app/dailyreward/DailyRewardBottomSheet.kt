package app.dailyreward

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Bottom-sheet that shows the daily streak reward. */
class DailyRewardBottomSheet(
    day: Int = 0,
) : BottomSheetDialogFragment() {

    // The day travels in the arguments, so the sheet that the fragment manager makes again (a
    // rotation) through the no-argument constructor shows the same day.
    init { arguments = bundleOf("day_arg" to day) }
    internal val day get() = requireArguments().getInt("day_arg")

    /**
     * Created lazily on first access, with day passed to the ViewModel factory.
     */
    val viewModel: DailyRewardViewModel by viewModel { parametersOf(day) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it cannot move later than onCreate.
        setStyle(STYLE_NORMAL, R.style.DailyGemsBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
//PENDING app/dailyreward StateCollectorJob: ChatScreens.claimReward exists nowhere, and nothing in the build sets rewardState
//PENDING        // Tied to the view lifecycle, so collection stops when the view is destroyed.
//PENDING        viewLifecycleOwner.lifecycleScope.launch {
//PENDING            LifecycleStateJob(this@DailyRewardBottomSheet)()
//PENDING        }
        setContent { ComposeScreenLambda(this@DailyRewardBottomSheet)() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet before any reward state exists still claims the reward.
        if (viewModel.rewardState.value == null) {
            // Uses the app-wide scope so the claim can finish after the sheet and its scopes are
            // gone.
            viewModel.appCoroutineScope.launch {
                ClaimRewardJob(viewModel)()
            }
        }
    }
}
