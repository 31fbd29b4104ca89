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
import org.koin.core.parameter.ParametersHolder

class SendGiftSheet : BottomSheetDialogFragment() {

    /** The sheet's own view model, for the chat id, character and group flag of its arguments. */
    internal val viewModel: ChatActionsViewModel by viewModel(parameters = { ArgumentReader(this, 3)() as ParametersHolder })
    /**
     * Each argument is read on first use (the chat id, the character's user id, the group flag);
     * requireArguments throws if the sheet was created without arguments.
     */
    internal val giftsLazy = lazy(ArgumentReader(this, 1))
    internal val actionsLazy = lazy(ArgumentReader(this, 0))
    internal val emotionsLazy = lazy(ArgumentReader(this, 2))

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
                ChatActionsScreen(viewModel)
            }
        }.root
    }
}
