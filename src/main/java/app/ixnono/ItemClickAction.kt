/*
 * Passes the captured gallery item to the callback when invoked. Every kind, 0 to 3 and beyond,
 * runs the same dispatch, so kind does not change behaviour.
 */
package app.ixnono

import kotlin.jvm.functions.Function0

class ItemClickAction(
    val callback: (GalleryItem) -> Unit,
    val item: GalleryItem,
    val kind: Int,
) : Function0<Unit> {
    private fun dispatch() {
        callback(item)
    }

    override fun invoke() {
        when (kind) {
            0 -> dispatch();
            1 -> dispatch();
            2 -> dispatch();
            else -> dispatch()
        }
    }
}
