package app.chatbot.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.F_2
import app.ui.screens.ComposeScreenLambda
import app.collections.a_2

class ComposeHostFragment : F_2() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is detached; a new ComposeView is built on every
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setContent(a_2(252124971, true, ComposeScreenLambda(this@ComposeHostFragment, 24)))
        }
    }
}
