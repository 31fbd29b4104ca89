package app.billing.model

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import welratro.ComposeViewFragment
import welratro.WelraTroGenerationViewModel

/** A fragment's back press, handed to its view model; kind picks the fragment. */
class DispatchingBackCallback(private val fragment: Fragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            7 -> ((fragment as ComposeViewFragment).viewModel.value as WelraTroGenerationViewModel).onBackPressed()
        }
    }
}
