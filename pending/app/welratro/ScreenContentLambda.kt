/*
 * Holds the arguments for one AvatarScreenUtils.ActionButton call and draws that button with the
 * stored modifier, click handler, width, height and enabled flag when invoked.
 */
package app.welratro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.AvatarScreenUtils

internal class ScreenContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val width: Int,
    private val height: Int,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        AvatarScreenUtils.ActionButton(modifier, onClick, width, height, enabled)
    }
}
