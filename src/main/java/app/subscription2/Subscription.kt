/*
 * Holds subscribed items with an optional callback and owner, and takes a serial number from a
 * shared counter.
 */
package app.subscription2

import geometry.SubscriptionOwner

class Subscription(val items: List<Any>, val callback: ((Any) -> Unit)?) {

    companion object {
        @JvmField
        var instanceCount = 0

        @JvmField
        val counterLock = Object()
    }

    val serial: Int

    var owner: SubscriptionOwner? = null

    init {
        var index = 0
        // The lock keeps serials distinct across threads; the first instance gets 1.
        synchronized(counterLock) {
            ++instanceCount
            index = instanceCount
        }
        serial = index
    }

    /**
     * Equality ignores serial, so two subscriptions with equal items, owner and callback match.
     * owner is mutable, and its value at comparison time decides the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (items != other.items) return false
        if (owner != other.owner) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }
}
