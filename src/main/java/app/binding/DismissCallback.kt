package app.binding

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Clears the flag state and runs the callback; variant 1 only does so while the flag is set.
class DismissCallback(
    val callback: () -> Unit,
    val state: MutableState<Boolean>,
    val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * This constructor takes the state first and selects variant 2.
     */
    constructor(state: MutableState<Boolean>, callback: () -> Unit) : this(callback, state, 2)

    override fun invoke() {
        when (variant) {
            0 -> {
                // The flag is cleared before the callback, so the callback already sees false.
                state.value = false
                callback.invoke()
            }
            1 -> {
                // Only variant 1 checks the flag, so a repeat call does nothing until the flag is
                // set again.
                if (state.value) {
                    state.value = false
                    callback.invoke()
                }
            }
            else -> {
                state.value = false
                callback.invoke()
            }
        }
    }
}
