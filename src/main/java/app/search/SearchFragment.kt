/*
 * Hosts a Compose screen in a fragment: it returns a ComposeView painted with the palette's screen
 * background, whose content comes from ComposeContentLambda.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.cards.ComposeContentLambda
import colors.ColorPalette

class SearchFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The screen draws white text and no ground of its own.
            setBackgroundColor(ColorPalette.screenBackground.toArgb())
            // The content object is built from this fragment and 17, then invoked directly with
            // the current composer and 0.
            setContent { ComposeContentLambda(this@SearchFragment, 17).invoke(currentComposer, 0) }
        }
    }
}
