/*
 * Zero-argument callback that applies the stored action to the stored item. Every kind value makes
 * the same call.
 */
package app.search2

import app.search.SearchItemViewState

internal class ItemActionLambda(private val action: (SearchItemViewState) -> Unit, private val item: SearchItemViewState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> this.action(item)
            else -> this.action(item)
        }
    }
}
