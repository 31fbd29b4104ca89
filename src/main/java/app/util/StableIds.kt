package app.util

import app.utils.IdGenerator

/** The list ids of pending chat items, as the items that carry a local id name them. */
object StableIds {
    fun fromLocalId(localId: Long): String = IdGenerator.toId(localId)
}
