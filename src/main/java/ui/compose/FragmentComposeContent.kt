package ui.compose

import androidx.compose.runtime.Composer
import welratro.ComposeViewFragment
import welratro.WelraTroGenerationViewModel
import welratro.WelraTroScreens

/** A fragment's compose content; kind picks the fragment and the screen it draws. */
class FragmentComposeContent(private val fragment: Any, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> WelraTroScreens.generationScreen(
                (fragment as ComposeViewFragment).viewModel.value as WelraTroGenerationViewModel, composer, changed
            )
        }
    }
}
