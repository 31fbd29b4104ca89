/*
 * Shows gem packs as a horizontally swiped pager and hands each page index to one GemsPagerPage
 * built from the scale and the list.
 */
package app.db

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import onboarding.gems.ChatToolbarBindingImpl
import onboarding.gems.GemsPagerPage

object DbUtil {
    /** The ways to spend gems as a pager of [GemsPagerPage] cards, scaled by [scale]. */
    @Composable
    fun GemsPackList(scale: Float, modifier: Modifier, items: List<ChatToolbarBindingImpl>) {
        // Built anew on each recomposition and shared by every page; the page count follows
        // items.size, so an empty list shows no pages.
        val page = GemsPagerPage(scale, items)
        HorizontalPager(
            rememberPagerState { items.size },
            modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 8.dp,
        ) { index -> with(page) { invoke(index) } }
    }
}
