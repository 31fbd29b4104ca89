/*
 * Draws one of two fixed slot contents, chosen by kind: the gem-count badge for 0 and the private
 * icon for any other kind.
 */
package app.ixnono

import app.provider.common.ComposeSections

class IxnoNoImageSlot(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    private fun renderPrimary(composer: V.n_2) {
        ComposeSections.GemCountBadge(null, composer, 0, 1)
    }

    private fun renderSecondary(composer: V.n_2) {
        ComposeSections.PrivateIcon(null, composer, 0, 1)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val changedFlags = (changed as Number).toInt()
        // For example, changed = 16 gives 16 & 0x51 = 16, so drawing is skipped when H() is true.
        // changed = 17 gives 17, and the slot is always drawn.
        if ((changedFlags and 0x51) == 16 && (composer as V.r).H()) {
            (composer as V.r).V()
        } else when (kind) {
            0 -> renderPrimary(composer as V.n_2); else -> renderSecondary(composer as V.n_2)
        }
        return Unit
    }

    companion object {
        val primaryInstance = IxnoNoImageSlot(0)
        val secondaryInstance = IxnoNoImageSlot(1)
    }
}
