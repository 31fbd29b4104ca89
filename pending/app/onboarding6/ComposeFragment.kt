/*
 * Shows a Compose screen inside a fragment. onCreateView builds a ComposeView on the fragment's
 * context and sets its content to a composable lambda that wraps a ComposeScreenLambda holding
 * this fragment.
 */
package app.onboarding6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.screens.ComposeScreenLambda

class ComposeFragment : Fragment() {

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context, null, 6).apply {
            setContent(ComposableLambdaImpl(1212122393, true, ComposeScreenLambda(this@ComposeFragment, 6)))
        }
    }
}
