package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose's animation-spec builders under the short name the decompiled animation jobs use. */
object f_2 {
    /** tween: [duration] ms after [delay] ms, eased by [easing]. */
    @JvmStatic
    fun <T> n(duration: Int, delay: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> = tween(duration, delay, easing)

    /** [n] in the form compiled code calls it: a null easing is the default one. */
    @JvmStatic
    fun <T> n(duration: Int, delay: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(duration, delay, easing ?: FastOutSlowInEasing)
}
