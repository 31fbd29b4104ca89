package G4

import android.content.Context
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/** Coil's rounded corners with a radius given in dp, converted with [context]'s display density. */
class RoundedCornersTransform(context: Context, cornerRadius: Float) :
    Transformation by RoundedCornersTransformation(cornerRadius * context.resources.displayMetrics.density)
