/*
 * Restart lambda that redraws the preset row for kind 0, or the preset pager for any other kind,
 * over the same pager state and presets, reusing the captured changed with the force bit set.
 */
package app.avatar

import android.support.v4.media.session.PresetPagers
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics.AvatarScreenUtils
import app.bot2.AvatarPreset

class ScreenLambda(
    val pagerState: PagerState,
    val presets: List<AvatarPreset>,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> AvatarScreenUtils.PresetsRow(pagerState, presets, composer, updateChangedFlags(changed or 1))
            else -> PresetPagers.PresetPager(pagerState, presets, composer, updateChangedFlags(changed or 1))
        }
    }
}
