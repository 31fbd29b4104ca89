/*
 * Moves the pager straight to page, without animation, suspending until done.
 */
package app.avatar

import androidx.compose.foundation.pager.PagerState

class PresetLoadCoroutine(
    val pagerState: PagerState,
    val page: Int,
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(page)
    }
}
