package app.utils

/** The list id of a chat item that is still pending, made from its local id. */
object IdGenerator {
    @JvmStatic
    fun toId(localId: Long): String = localId.toString()
}
