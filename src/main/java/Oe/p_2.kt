package Oe

import kotlin.random.Random

/** kotlin.ranges functions under the short name the decompiled jobs call. */
object p_2 {
    /** A random number of [range], drawn from [random]. */
    @JvmStatic
    fun l(random: Random, range: IntRange): Int = range.random(random)

    /** [value], or [minimum] when it is smaller. */
    @JvmStatic
    fun d(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)
}
