/*
 * Starts a view's offset coroutine as soon as it is constructed and exposes the result to
 * descendant views. awaitOffsets joins that job, then returns the offsets the coroutine sets at
 * its end.
 */
package app.fenrino

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FenriNoHolder(
    scope: LifecycleCoroutineScope,
    view: View,
    initBlock: suspend Offsets.() -> Unit,
) {
    private val job = scope.launch(Dispatchers.Default) {
        view.fenriNoCoroutine(
            this@FenriNoHolder,
            initBlock,
        )
    }

    var offsets: Offsets? = null

    suspend fun awaitOffsets(): Offsets = job.run {
        join()
        // If the job ended without setting offsets, for example through cancellation or a thrown
        // error, this throws.
        offsets ?: error("offsets not set!")
    }
}
