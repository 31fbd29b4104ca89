/*
 * Shows an audio-call bottom sheet whose Compose content is set in onCreateView, and reads the bot
 * name, profile id and call duration from its arguments on first access. The view model is created
 * lazily through DependencyResolver, which gets the provider case that combines those three
 * values. On dismissal, the fragment reports a null call time to the rate tracker unless the view
 * model has already marked the call as ended.
 */
package app.audiocall2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.collections.ComposableLambda
import app.billing.model.DependencyResolver
import app.databinding.ConfirmShareChatbotBinding
import app.paywall.ui.BottomSheetExpandListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import ui.compose.SwitchContentLambda

class AudioCallDialogFragment : BottomSheetDialogFragment() {

    /**
     * Each property runs its provider case only on first read, so a missing argument throws at
     * that read rather than when the fragment is created.
     */
    val botName: String by lazy { AudioCallArgsProvider(this, 0)() as String }
    val botProfileId: Long by lazy { AudioCallArgsProvider(this, 1)() as Long }
    val callDuration: Int by lazy { AudioCallArgsProvider(this, 2)() as Int }

    val viewModel: AudioCallViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, AudioCallArgsProvider(this, 4), 17) as () -> AudioCallViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDarkPurpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener is registered before the dialog is shown. If dialog is null here, nothing
        // is set.
        dialog?.setOnShowListener(BottomSheetExpandListener(this, 1))
        val binding = ConfirmShareChatbotBinding.inflate(inflater)
        (binding.composeView as androidx.compose.ui.platform.ComposeView).setContent(
            ComposableLambda(
                1336680019, true,
                SwitchContentLambda(this, 29)   )
        )
        return binding.root as androidx.compose.ui.platform.ComposeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        val vm = viewModel
        // endCall sets callEnded after it has logged already, so this check keeps a call from
        // being logged twice when it is ended and then dismissed.
        val callEnded = vm.callEnded
        // Dismissing without ending the call reports no call time.
        if (!callEnded) {
            val duration = vm.callDuration
            vm.audioCallAnalyticsInteractor.logRateSet(null, vm.botProfileId, duration)
        }
        super.onDismiss(dialog)
    }
}
