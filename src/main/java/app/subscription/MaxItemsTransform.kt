package app.subscription

import app.billing2.RatioSource
import chat.item.UserInfo

/**
 * Comparators under one class, [kind] picks the body. Kind 6 orders products by their ratio,
 * lowest first; kind 10 orders chat items by time, oldest first.
 */
class MaxItemsTransform<T>(private val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = when (kind) {
        10 -> compareValues((a as UserInfo).expiryDate, (b as UserInfo).expiryDate)
        else -> compareValues((a as RatioSource).getRatio(), (b as RatioSource).getRatio())
    }
}
