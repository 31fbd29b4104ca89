/*
 * A constraint block that can be passed wherever a (ConstrainScope) -> Unit lambda is expected,
 * with a body picked by kind. Kind 0 links four of the scope's anchors to matching anchors of the
 * given ConstrainedLayoutReference. Any other kind links one anchor to that reference and two to
 * the scope's parent, then appends an e_2 entry built from a Dimension to the scope's list b.
 */
package app.paywall

import b1.e_2
import androidx.constraintlayout.compose.ConstrainScope as f_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as g_2
import androidx.constraintlayout.compose.Dimension.Companion as q_2
import androidx.constraintlayout.compose.Dimension as r

class ConstraintLambda(private val anchor: g_2, private val kind: Int) : (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        // Only 0 is matched, so every other kind value, 1 or 99 alike, runs the else branch.
        when (kind) {
            0 -> {
                v0.c_2.T(scope.e, anchor.c)
                Gb.f_2.I(scope.d, anchor.b)
                Gb.f_2.I(scope.f, anchor.d)
                v0.c_2.T(scope.g, anchor.e)
            }
            else -> {
                v0.c_2.T(scope.e, anchor.e)
                // scope.c is used as the parent, so the d and f anchors attach to the parent here
                // and not to anchor.
                val parent = scope.c
                Gb.f_2.I(scope.d, parent.b)
                Gb.f_2.I(scope.f, parent.d)
                val dim = r(q_2.b)
                scope.b.add(e_2(scope, dim, 1))
            }
        }
    }
}
