package app.groupchat

import kotlin.jvm.functions.Function1

/**
 * Single class with multiple roles selected by [kind]:
 *
 * - kind 0 = ITEM_ID_MAPPER: returns the item's key
 * - kind 1 = NULL_MAPPER: always returns null
 * - kind 2 = WHITESPACE_COLLAPSER: collapses whitespace runs to single spaces
 */
class ItemMapper(
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Casts the argument without checking, so a wrong type for the kind throws ClassCastException.
     */
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = arg as ScreenState
                item.name
            }
            // Ignores the argument.
            1 -> null
            else -> {
                val input = arg as String
                // Collapses but does not trim. "a \n b" becomes "a b", and "  hi " becomes " hi ".
                // The regex is built again on every call.
                Regex("\\s+").replace(input, " ")
            }
        }
    }

    companion object {
        /**
         * Maps a [ScreenState] to its key.
         */
        @JvmField
        val ITEM_ID_MAPPER: Function1<Any?, Any?> = ItemMapper(kind = 0)

        /**
         * Always returns null.
         */
        @JvmField
        val NULL_MAPPER: Function1<Any?, Any?> = ItemMapper(kind = 1)

        /**
         * Collapses any sequence of whitespace characters to a single space.
         */
        @JvmField
        val WHITESPACE_COLLAPSER: Function1<Any?, Any?> = ItemMapper(kind = 2)
    }
}
