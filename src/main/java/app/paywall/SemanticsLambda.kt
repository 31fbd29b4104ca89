/*
 * Assigns the given DesignInfoProvider to the receiver's designInfoProvider semantics property,
 * whatever the kind value. The file-level suppression lets this file use members that the compiler
 * would otherwise treat as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as j
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsLambda(private val semantics: DesignInfoProvider, private val kind: Int) : (j) -> Unit {
    override fun invoke(receiver: j) {
        when (kind) {
            0 -> receiver.designInfoProvider = semantics
            1 -> receiver.designInfoProvider = semantics
            else -> receiver.designInfoProvider = semantics
        }
    }
}
