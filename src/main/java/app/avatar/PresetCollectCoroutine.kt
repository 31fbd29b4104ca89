/*
 * Reports the preset at the pager's current page each time that page changes, passing null when
 * the page is past the end of presets.
 */
package app.avatar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.bot2.AvatarPreset

class PresetCollectCoroutine(
    val pagerState: PagerState,
    val presets: List<AvatarPreset>,
    val onPresetSelected: (AvatarPreset?) -> Unit,
) {
    suspend operator fun invoke() {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPresetSelected(presets.getOrNull(page))
        }
    }
}
