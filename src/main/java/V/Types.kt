package V

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose runtime types under the short names the decompiled composables use. */
typealias n_2 = Composer

typealias d_2 = Applier<*>

typealias Y0_2 = State<*>

typealias X_2 = MutableState<Any?>

typealias c0_2 = MutableIntState

/** The marker a composer gives back for a slot that holds nothing yet. */
object m_2 {
    @JvmField
    val a: Any? = Composer.Empty
}
