/*
 * Pairs the dialog list with the top-requests data as a value type, so equality and hashing depend
 * on both fields and the list is compared element by element.
 */
package app.chat5

class DialogsWithTopRequests(
    val dialogs: List<Dialog2>,
    val topRequests: TopRequestsInChats
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogsWithTopRequests) return false

        if (dialogs != other.dialogs) return false
        if (topRequests != other.topRequests) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dialogs.hashCode()
        result = 31 * result + topRequests.hashCode()
        return result
    }

    override fun toString(): String {
        return "DialogsWithTopRequests(dialogs=$dialogs, topRequests=$topRequests)"
    }

}
