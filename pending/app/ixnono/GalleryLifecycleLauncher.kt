/*
 * Runs gems-balance collection inside repeatOnLifecycle(CREATED) on the fragment.
 * GalleryStateCollector therefore restarts each time the fragment reaches CREATED and is cancelled
 * when the fragment drops below it.
 */
package app.ixnono

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class GalleryLifecycleLauncher(val fragment: IxnoNoFragment) {
    private suspend fun start(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            GalleryStateCollector(
                fragment
            ).invoke(this)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        start(scope)
    }
}
