/*
 * Reveals three texts two seconds apart by setting their flags at 0, 2000 and 4000 ms. It calls
 * animateIcon at 6000 ms and sets isFinished at 7000 ms. If the coroutine is cancelled during a
 * delay, the later flags stay unset.
 */
package onboarding7

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun startupAnimationSequence(
    isFirstTextVisible: MutableState<Boolean>,
    isSecondTextVisible: MutableState<Boolean>,
    isThirdTextVisible: MutableState<Boolean>,
    animateIcon: () -> Unit,
    isFinished: MutableState<Boolean>
) {
        isFirstTextVisible.value = true
        delay(2000L)
        isSecondTextVisible.value = true
        delay(2000L)
        isThirdTextVisible.value = true
        delay(2000L)
        animateIcon()
        delay(1000L)
        isFinished.value = true
}
