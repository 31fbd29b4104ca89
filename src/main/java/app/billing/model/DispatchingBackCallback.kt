package app.billing.model

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.paywall.PaywallViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import welratro.ComposeViewFragment
import welratro.WelraTroGenerationViewModel

/** A fragment's back press, handed to its view model; kind picks the fragment. */
class DispatchingBackCallback(private val fragment: Fragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            // The special offer (ComposeFragment): back closes it as its close button does.
            1 -> fragment.getViewModel<PaywallViewModel>().onCloseClicked()
            7 -> ((fragment as ComposeViewFragment).viewModel.value as WelraTroGenerationViewModel).onBackPressed()
        }
    }
}
