/*
 * Hosts the bot gallery in a ComposeView. Arguments are read lazily, one GalleryArgumentReader
 * kind per property. The view model is resolved on first use from those same properties, so
 * touching viewModel reads profileId, goal and botName and throws if a required one is absent.
 * Creating the view also starts gems-balance collection and registers a listener for the goal
 * dialog's reload result.
 */
package app.ixnono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bot2.Goal
import app.billing.model.DependencyResolver
import navigation2.DelegatingCallback
import app.quavevex.GoalBottomSheet
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class IxnoNoFragment : Fragment() {
    var sheet: GoalBottomSheet? = null
    val profileId: Long by lazy { GalleryArgumentReader(this, 3).invoke() as Long }
    val nextGoalAt: Long by lazy { GalleryArgumentReader(this, 2).invoke() as Long }
    val botName: String by lazy { GalleryArgumentReader(this, 0).invoke() as String }
    val goal: Goal? by lazy { GalleryArgumentReader(this, 1).invoke() as Goal? }
    val viewModel: GoalsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyResolver(this, GalleryArgumentReader(this, 4), 8).invoke() as GoalsViewModel
    }

    private fun ViewGroup?.installComposeViewForFragment(
        layoutInflater: LayoutInflater, bundle: Bundle?
    ): View {
        // Launched on the view's lifecycle scope, so collection ends when the view is destroyed,
        // even though repeatOnLifecycle follows the fragment's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            GalleryLifecycleLauncher(this@IxnoNoFragment).invoke(this)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "goal_dialog_reload_goal_fragment_key", viewLifecycleOwner, DelegatingCallback(this, 9)
        )
        return ComposeView(requireContext()).apply {
            setContent(
                d0.a_2(
                    -1374246839, true, V.t0_2(this@IxnoNoFragment, 6)
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
        container.installComposeViewForFragment(inflater, bundle)

    override fun onStop() {
        super.onStop();
        // dismissAllowingStateLoss does not throw after state is saved. Clearing the field makes a
        // later onStop do nothing.
        sheet?.dismissAllowingStateLoss()
        sheet = null
    }
}
