/*
 * Shows profileImageBanner only when enabled, passing a click callback that is remembered until
 * any of its five keys changes.
 */
package app.profile5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.profile4.profileImageBanner

@Composable
internal fun ComposeActionLambda(enabled: Boolean, name: String, time: Long, flag: Boolean, action: GenerationPhase, text: String, startTime: Long) {
    if (enabled) profileImageBanner(name, time, flag, remember(action, text, name, startTime, flag) { ChatActionLambda(action, name, text, startTime, flag) })
}
