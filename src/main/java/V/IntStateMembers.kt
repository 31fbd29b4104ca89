package V

import androidx.compose.runtime.MutableIntState

/* MutableIntState's value under the short names the decompiled jobs call: [m] sets it, [l] reads it. */

fun MutableIntState.m(value: Int) {
    intValue = value
}

fun MutableIntState.l(): Int = intValue
