/*
 * Loads any image model through a Coil ImageLoader and reports the outcome as a Kotlin Result.
 */
package copilot.image

import android.content.Context
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.request.SuccessResult

class CopilotImageLoader(
    private val context: Context,
    private val imageLoader: ImageLoader
) {
    suspend fun loadImage(model: Any?): Result<Any?> {
        val loadRequest = ImageRequestBuilder(context);
        loadRequest.data(model);

        // Suspends until Coil finishes; success yields the drawable, an error becomes a failure
        // carrying its throwable, and any other result type throws.
        val loadResult = imageLoader.execute(loadRequest.build());
        val result = when(loadResult) {
            is SuccessResult -> Result.success(loadResult.drawable)
            is ErrorResult -> Result.failure(loadResult.throwable)
            else -> throw NoWhenBranchMatchedException()
        };

        return result;
    }
}
