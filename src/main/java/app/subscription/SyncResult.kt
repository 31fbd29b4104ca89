/*
 * Holds the outcome of a sync as a reason with old and new boolean values. Equality and the hash
 * cover all three fields, and toString prints them under the name Synced.
 */
package app.subscription

class SyncResult(
    val reason: String,
    val oldValue: Boolean,
    val newValue: Boolean,
) : SyncResultBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncResult) return false
        if (oldValue != other.oldValue) return false
        if (newValue != other.newValue) return false
        return reason == other.reason
    }

    override fun hashCode(): Int {
        var result = oldValue.hashCode()
        result = result * 31 + newValue.hashCode()
        return result * 31 + reason.hashCode()
    }

    override fun toString(): String =
        "Synced(oldValue=$oldValue, newValue=$newValue, reason=$reason)"
}
