package inapp

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/** The easing of a banner's slides. */
class DismissHelper : Interpolator by DecelerateInterpolator()
