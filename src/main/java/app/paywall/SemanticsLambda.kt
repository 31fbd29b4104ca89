package app.paywall

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as j
import androidx.constraintlayout.compose.DesignInfoProvider as s_2
import b1.u_2

class SemanticsLambda(private val semantics: s_2, private val kind: Int) : (j) -> Unit {
    override fun invoke(receiver: j) {
        // Every kind value makes the same call with the stored semantics.
        when (kind) {
            0 -> u_2.a(receiver, semantics)
            1 -> u_2.a(receiver, semantics)
            else -> u_2.a(receiver, semantics)
        }
    }
}
