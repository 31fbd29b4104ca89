/*
 * Holds the enabled tag ids and the call availability for a chat, and compares instances by value
 * through hand-written equality.
 */
package app.chat5

class ChatInfo(val enabledBehTagsIds: List<String>, val isCallAvailable: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatInfo) {
            return false
        }
        return this.isCallAvailable == other.isCallAvailable && this.enabledBehTagsIds == other.enabledBehTagsIds
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, so equal instances, whose lists compare element by element,
        // always hash alike.
        return this.enabledBehTagsIds.hashCode() + (this.isCallAvailable.hashCode() * 31)
    }

    override fun toString(): String {
        return "ChatInfo(isCallAvailable=" + this.isCallAvailable + ", enabledBehTagsIds=" + this.enabledBehTagsIds + ")"
    }
}
