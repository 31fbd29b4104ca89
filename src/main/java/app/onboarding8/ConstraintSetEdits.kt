package app.onboarding8

import androidx.constraintlayout.widget.ConstraintSet

// The sign-in step's edits of its constraint set, under the short names its code calls them by.

/** Sets the smallest height, in pixels, of the view [viewId]. */
fun ConstraintSet.k(viewId: Int, px: Int) = constrainMinHeight(viewId, px)

/** The constraints held for the view [viewId]. */
fun ConstraintSet.f(viewId: Int): ConstraintSet.Constraint = getConstraint(viewId)

/** The layout part of a view's constraints. */
val ConstraintSet.Constraint.d: ConstraintSet.Layout get() = layout

/** The vertical bias: 0 keeps the view at the top of its room, 1 at the bottom. */
var ConstraintSet.Layout.x: Float
    get() = verticalBias
    set(value) {
        verticalBias = value
    }
