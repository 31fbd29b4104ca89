/*
 * Re-invokes ComposeSections.ActionButton with the captured arguments. The incoming flags are
 * ignored, and the stored changed value is passed with its low bit set through V.x_2.U.
 */
package app.ixnono

import app.provider.common.ComposeSections

class IxnoNoItemContent(
    val itemIndex: Int,
    val changed: Int,
    val mask: Int,
    val state: h0.o_2?,
    val onClick: () -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        ComposeSections.ActionButton(state, itemIndex, onClick, composer as V.n_2, V.x_2.U(changed or 1), mask)
        return Unit
    }
}
