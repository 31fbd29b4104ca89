/*
 * Shows a Compose screen from a fragment. The view model is created lazily by a
 * DependencyResolver, which gets this fragment, FavoriteScreenText.defaultInstance and variant 9.
 * onCreateView returns a new ComposeView whose content comes from SwitchContentLambda.
 */
package app.bot.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.F_2
import app.billing.model.DependencyResolver
import ui.compose.SwitchContentLambda

class FavoriteCharacterFragment : F_2() {

    /**
     * SYNCHRONIZED mode runs the initializer at most once, even when several threads read the
     * value at the same time.
     */
    val lazyViewModel: Lazy<FavoriteCharacterViewModel> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = DependencyResolver(
            fragment = this,
            dependencyResolver = FavoriteScreenText.defaultInstance,
            variant = 9
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached to a context.
        val context = requireContext()
        val composeView = ComposeView(
            context = context
        )
        composeView.setContent(SwitchContentLambda(fragment = this, id = 10))
        return composeView
    }
}
