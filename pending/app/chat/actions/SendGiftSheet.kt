package app.chat.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import com.cytero.rolechat.databinding.BottomSheetSendGiftBinding
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendGiftSheet : BottomSheetDialogFragment() {

    /**
     * The view model belongs to the grandparent fragment, so the sheet must be shown from a child
     * of a child fragment; requireParentFragment throws otherwise.
     */
    private val viewModel: ChatActionsViewModel by viewModel(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })
    /**
     * Each list parses the arguments bundle on first use; requireArguments throws if the sheet was
     * created without arguments.
     */
    private val giftsLazy by lazy { ChatSendGiftNavArgs.fromBundle(requireArguments()).gifts }
    private val actionsLazy by lazy { ChatSendGiftNavArgs.fromBundle(requireArguments()).actions }
    private val emotionsLazy by lazy { ChatSendGiftNavArgs.fromBundle(requireArguments()).emotions }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetPurpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collection stops with the view; only DISMISS closes the sheet, and each channel event
        // reaches just one collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventChannel.receiveAsFlow()
                .collect { result ->
                    if (result == DialogResult.DISMISS) {
                        dismiss()
                    }
                }
        }
        return BottomSheetSendGiftBinding.inflate(inflater).apply {
            root.setContent {
                ChatActionsScreen(
                    gifts = giftsLazy,
                    actions = actionsLazy,
                    emotions = emotionsLazy,
                    viewModel
                )
            }
        }.root
    }
}
