/*
 * Shows a goal in a bottom sheet with a Compose body. It reads its inputs lazily from the fragment
 * arguments and passes them by position to a Koin-built GoalsDialogViewModel. The composable reads
 * the view model's states and sends button clicks back to it. The fragment reports dismissal to
 * the view model and closes itself whenever refreshSignals emits.
 */
package app.quavevex

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bot2.Goal
import app.bot2.GoalHint
import app.bot2.GoalProgress
import com.cytero.rolechat.databinding.FragmentComposeViewBinding as ConfirmShareChatbotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.screen.ParcelableOrigin
import app.paywall.ui.BottomSheetExpandListener
import app.proto.GoalsDialogContent
import app.utils.getLongOrNull
import app.utils.parcelable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class GoalBottomSheet : BottomSheetDialogFragment() {

    /**
     * A required argument that is missing throws through error at its first read, which happens
     * when the view model is created or the content is composed.
     */
    private val botName: String by lazy { requireArguments().getString(BOT_NAME_ARG) ?: error("bot_name_arg required") }
    private val goal: Goal by lazy { requireArguments().parcelable<Goal>(GOAL_ARG) ?: error("goal_arg required") }
    /**
     * Progress and hint are optional and may be null.
     */
    private val progress: GoalProgress? by lazy { requireArguments().parcelable<GoalProgress>(GOAL_PROGRESS_ARG) }
    private val goalHint: GoalHint? by lazy { requireArguments().parcelable<GoalHint>(GOAL_HINT_ARG) }
    private val botProfileId: Long by lazy { requireArguments().getLongOrNull(BOT_PROFILE_ID_ARG) ?: error("bot_profile_id_arg required") }
    private val nextGoalAt: Long by lazy { requireArguments().getLongOrNull(NEXT_GOAL_AT_ARG) ?: error("next_goal_at_arg required") }
    private val screenSource: ParcelableOrigin by lazy { requireArguments().parcelable<ParcelableOrigin>(SCREEN_SOURCE_ARG) ?: error("screen_source_arg required") }

    /**
     * Koin matches these by position, so this order must stay aligned with the params indices in
     * the view model definition, or values reach the wrong constructor parameters.
     */
    private val viewModel: GoalsDialogViewModel by viewModel { parametersOf(botName, goal, progress, goalHint, nextGoalAt, botProfileId, screenSource) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetPurpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the dialog is shown, so the listener runs when the sheet appears.
        dialog?.setOnShowListener(BottomSheetExpandListener.forFragment(this))
        val binding = ConfirmShareChatbotBinding.inflate(inflater)

        // Dismissing from inside the content still passes through onDismiss below, so the close is
        // reported.
        binding.composeView.setContent {
            GoalsDialogContent(
                botName,
                goal,
                progress,
                viewModel.goalHintState,
                onDismiss = { dismissAllowingStateLoss() },
                onConfirm = viewModel::onButtonClicked,
                showNextGoalTimer = viewModel.showNextGoalTimer,
                loading = viewModel.loadingState,
                lockedByGems = viewModel.lockedState,
                title = viewModel.titleState
            )
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, including the content's dismiss callback and the refresh
        // signal.
        viewModel.sendDialogClosed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts while the view is at least CREATED, so it stops with the view and
            // restarts for a new one. A signal can arrive after state is saved, which is why the
            // loss-allowing dismiss is used.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Close the sheet when the view model signals it
                viewModel.refreshSignals.collect {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {

        /**
         * Bundle keys read by the lazy properties above.
         */
        private const val BOT_NAME_ARG = "bot_name_arg"
        private const val GOAL_ARG = "goal_arg"
        private const val GOAL_PROGRESS_ARG = "goal_progress_arg"
        private const val GOAL_HINT_ARG = "goal_hint_arg"
        private const val BOT_PROFILE_ID_ARG = "bot_profile_id_arg"
        private const val NEXT_GOAL_AT_ARG = "next_goal_at_arg"
        private const val SCREEN_SOURCE_ARG = "screen_source_arg"
    }
}
