package app.analytics

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

/**
 * Loads [data] into this view and returns once it is set, so a view drawn off-screen holds its image;
 * [circleCrop] crops it to a circle, and [placeholder] (when not 0) shows while loading or on failure.
 */
suspend fun ImageView.loadImage(data: Any?, circleCrop: Boolean = false, placeholder: Int = 0) {
    val request = ImageRequest.Builder(context).data(data).target(this)
    if (circleCrop) request.transformations(CircleCropTransformation())
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder)
    context.imageLoader.execute(request.build())
}
