/*
 * Works out a view's accumulated offsets once the view is attached. It waits for attachment on the
 * main thread, then walks up the view tree to the nearest ancestor whose tag holds a
 * FenriNoHolder. It takes that holder's offsets, or an empty rect with the root window insets when
 * there is none. It runs the block with those offsets on the main thread. Then it stores, in the
 * given holder, offsets that fold the inherited offsetTop and offsetBottom into the rect.
 */
package app.fenrino

import androidx.core.view.WindowInsetsCompat
import android.graphics.Rect
import android.view.View
import app.compose2.ViewAttachRetryListener
import com.cytero.rolechat.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun View.fenriNoCoroutine(
    fenriNoHolder: FenriNoHolder,
    block: suspend Offsets.() -> Unit,
) {
    // Wait until the view is attached to a window
    withContext(Dispatchers.Main) { suspendCoroutine<Unit> { continuation ->
        if (isAttachedToWindow) {
            continuation.resume(Unit)
        } else {
            addOnAttachStateChangeListener(ViewAttachRetryListener(1, this@fenriNoCoroutine, continuation))
        }
    } }

    // Find the nearest parent
    var holderAncestor = (parent as? View)?.let { view ->
        var ancestor = view.getTag(R.id.view_tree_offset_dispatcher)
            as? FenriNoHolder

        var parent = view.parent
        while (ancestor == null && parent is View) {
            ancestor = parent
                .getTag(R.id.view_tree_offset_dispatcher)
                    as? FenriNoHolder

            parent = parent.parent
        }

        ancestor
    }

    // awaitOffsets suspends until the ancestor's own coroutine has finished. Without an ancestor,
    // the !! throws if the root insets are null.
    val offsets = holderAncestor
        ?.awaitOffsets()
        ?: Offsets(
            Rect(),
            WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets!!, null)
        )
    withContext(Dispatchers.Main) {
        block(offsets)
    }

    // Add this view offsets
    fenriNoHolder.offsets = offsets.run {
        // For an inherited top of 100 and offsetTop of 24, the stored top is 124. Left and right
        // become 0, and the insets pass through unchanged.
        Offsets(
            Rect(
                0, screenOffsets.top + offsetTop,
                0, screenOffsets.bottom + offsetBottom
            ),
            offsets.windowInsets
        )
    }
}
