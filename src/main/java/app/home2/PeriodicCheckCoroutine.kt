/*
 * Waits for notificationJob and stops if onboarding is required. Otherwise it collects the daily
 * reward when nothing is queued and then runs one queued effect.
 */
package app.home2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun HomeViewModel.periodicCheckCoroutine() {
    e().launch {
        notificationJob?.join()

        if (chatOnboardingRequired().first()) return@launch

        if (started.get() && pendingEffects.isEmpty()) {
            collectDailyReward()
        }

        pendingEffects.poll()?.action?.invoke()
    }
}
