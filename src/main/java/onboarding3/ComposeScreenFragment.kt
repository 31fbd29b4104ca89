/*
 * Shows a fragment whose whole view is a ComposeView, displaying the content of a
 * ComposeContentLambda that holds this fragment. A new view is built on every onCreateView call.
 * The content is wrapped as a tracked composable lambda and invoked with the current composer.
 */
package onboarding3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.cards.ComposeContentLambda

class ComposeScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached to a context.
        val context: Context = requireContext()
        val composeView = ComposeView(context)

        val composeContentLambda = ComposeContentLambda(this, 23)
        composeView.setContent {
            composableLambdaInstance(
                key = -963038357,
                tracked = true,
                block = composeContentLambda
            ).invoke(currentComposer, 0)
        }

        return composeView
    }
}
