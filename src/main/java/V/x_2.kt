@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ui.compose.ComposeUtils
import kotlin.coroutines.CoroutineContext

/** The Compose runtime functions under the short names the decompiled composables call. */
object x_2 {
    @JvmStatic
    fun U(flags: Int): Int = ComposeUtils.updateChangedFlags(flags)

    @JvmStatic
    fun E() = ComposeUtils.invalidApplier()

    @JvmStatic
    fun <T, V> R(composer: Composer, value: V, block: T.(V) -> Unit) = ComposeUtils.set(composer, value, block)

    @JvmStatic
    fun d(composer: Composer, key: Any?, block: Function2<*, *, *>) = ComposeUtils.launchEffect(composer, key, block)

    @JvmStatic
    fun c(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        ComposeUtils.compose(composer, 0) { DisposableEffect(key, effect) }

    @JvmStatic
    fun <T> P(value: T, composer: Composer): State<T> = ComposeUtils.composeValue(composer, 0) { rememberUpdatedState(value) }

    @JvmStatic
    fun <T> u(flow: StateFlow<T>, composer: Composer): State<T> = ComposeUtils.composeValue(composer, 0) { flow.collectAsState() }

    @JvmStatic
    fun x(context: CoroutineContext, composer: Composer): CoroutineScope = createCompositionCoroutineScope(context, composer)

    @JvmStatic
    fun <T> J(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> A(calculation: () -> T): State<T> = derivedStateOf(calculation)

    @JvmStatic
    fun G(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic
    fun H(value: Int): MutableIntState = mutableIntStateOf(value)
}
