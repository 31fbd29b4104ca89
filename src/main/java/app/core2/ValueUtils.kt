package app.core2

/**
 * Steps that generated hashCode bodies share: each folds one value into the hash so far,
 * `(hash + value.hashCode()) * multiplier`.
 */
object ValueUtils {
    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
