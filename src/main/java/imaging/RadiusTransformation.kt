/*
 * Converts the dp radius to pixels once, with the context's display metrics, and hands every
 * bitmap to Coil's RoundedCornersTransformation with that pixel radius.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/** Rounds all four corners of the image by [radiusDp] density-independent pixels. */
class RadiusTransformation(context: Context, private val radiusDp: Float) : Transformation {

    private val rounded = RoundedCornersTransformation(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, context.resources.displayMetrics)
    )

    /**
     * The key holds the dp value, not the pixel radius: a radius of 8 gives
     * "imaging.RadiusTransformation-8.0".
     */
    override val cacheKey: String = "${RadiusTransformation::class.java.name}-$radiusDp"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = rounded.transform(input, size)
}
