/*
 * Shows the paywall as a bottom sheet whose content is a themed ComposeView hosting PaywallScreen.
 * Screen source and optional friend id come from the fragment arguments and are passed as Koin
 * parameters when the PaywallViewModel2 is first needed. While the view is at least STARTED, any
 * emission on the view model's events flow dismisses the sheet.
 */
package app.billing.model

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.proto.ComposeHelpers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.model.screen.ParcelableOrigin
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class PaywallBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read on first access of viewModel; API 33 and up use the class-typed getParcelable overload,
     * older versions the untyped one.
     */
    val screenSource by lazy {
        val arguments = requireArguments()
        val source = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("screen_source_arg", ParcelableOrigin::class.java)
        } else {
            arguments.getParcelable<ParcelableOrigin>("screen_source_arg")
        }
        // A missing argument throws IllegalStateException rather than passing null into the view
        // model.
        source ?: error("required arg: screen_source_arg")
    }

    /**
     * Nullable, and passed to the view model as is.
     */
    val friendId by lazy { ComposeHelpers.getLongOrNull(requireArguments(), "friend_id_arg") }

    /**
     * SYNCHRONIZED makes concurrent first accesses share one instance; it reads screenSource and
     * friendId in that order, and parametersOf hands them to Koin positionally.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<PaywallViewModel2> { parametersOf(screenSource, friendId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the dialog is created for the theme to apply, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AllPlansPaywallBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops below STARTED and restarts from scratch when the view returns to
        // STARTED.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collectLatest {
                // The event value is ignored; any emission closes the sheet.
                dismiss()
            }
        }
    }.let {
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme.ThemedContent {
                    // A null navigator is passed here, so this screen is driven by the view model
                    // alone.
                    PaywallScreen(
                        navigator = null,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}
