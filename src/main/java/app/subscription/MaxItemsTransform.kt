package app.subscription

import app.billing2.RatioSource

/**
 * Comparators under one class, [kind] picks the body. Kind 6 orders products by their ratio,
 * lowest first.
 */
class MaxItemsTransform<T>(private val kind: Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = when (kind) {
        else -> compareValues((a as RatioSource).getRatio(), (b as RatioSource).getRatio())
    }
}
