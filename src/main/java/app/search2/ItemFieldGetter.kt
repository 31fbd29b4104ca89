/*
 * Selector functions for search list items. Kinds 0 and 2 return the item's id, and any other kind
 * returns null.
 */
package app.search2

import app.search.SearchItemViewState

class ItemFieldGetter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as SearchItemViewState).id
            2 -> (p1 as SearchItemViewState).id
            else -> null
        }
    }

    /**
     * GET_KEY and GET_CONTENT_TYPE both yield the item's id, while the NULL_ variants yield null
     * for any input.
     */
    companion object {
        val GET_KEY = ItemFieldGetter(0)
        val NULL_KEY = ItemFieldGetter(1)
        val GET_CONTENT_TYPE = ItemFieldGetter(2)
        val NULL_CONTENT_TYPE = ItemFieldGetter(3)
    }
}
