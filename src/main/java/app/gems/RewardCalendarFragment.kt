/*
 * Shows the reward calendar in a ComposeView.
 */
package app.gems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class RewardCalendarFragment : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      // The fragment passes itself to RewardCalendarContent, which is given the hosting fragment
      // for its work.
      RewardCalendarContent(fragment = this@RewardCalendarFragment)
    }
  }
}
