/*
 * Wraps a MutableState and an integer id as a no-argument function. The id picks what invoke does:
 * write true, write false, flip the stored Boolean for id 10, or read the value back for id 2. Ids
 * outside 0 to 14 write false.
 */
package app.ui.form

import androidx.compose.runtime.MutableState

// Each action id selects one update of the state; id 2 returns the current value instead.
class FormStateAction(
    val state: MutableState<Any?>,
    val actionId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> state.value = true
            1 -> state.value = true
            2 -> return state.value
            3 -> state.value = true
            4 -> state.value = false
            5 -> state.value = true
            6 -> state.value = false
            7 -> state.value = true
            8 -> state.value = true
            9 -> state.value = false
            // The cast requires the state to already hold a Boolean at this point; true becomes
            // false and false becomes true.
            10 -> state.value = (state.value as Boolean).not()
            11 -> state.value = false
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = true
            else -> state.value = false
        }
        // Writing ids return Unit rather than the new value, so only id 2 yields the state's
        // contents.
        return Unit
    }
}
