/*
 * Collects sheet events only while the sheet's lifecycle is at least STARTED, restarting
 * collection on each new start.
 */
package app.chat.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SendGiftSheet.collectActionEventsWhenStarted() {
    return repeatOnLifecycle(Lifecycle.State.STARTED) { collectActionEvents() }
}
