/*
 * Hosts the interests screen in a fragment. It inflates a layout holding a ComposeView, gets an
 * InterestsViewModel from Koin, and renders b_2.j with that view model.
 */
package app.interests

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytero.rolechat.R
import com.cytero.rolechat.databinding.FragmentComposeViewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ComposeViewFragment : Fragment(R.layout.fragment_compose_view) {

    /**
     * Although named binding, this is the InterestsViewModel. It is created on first read, and the
     * first read happens when the content composes.
     */
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<InterestsViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeViewBinding
        .bind(inflater.inflate(R.layout.fragment_compose_view, container, false))
        .apply {
            // The content is set before root is returned, so the ComposeView already has its
            // content when the fragment attaches it.
            composeView.setContent { b_2.j(binding) }
        }
        .root
}
