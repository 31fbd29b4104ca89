/*
 * A sealed family of sources, each of which yields a Float ratio.
 */
package app.billing2

sealed class RatioSource {
    /**
     * Abstract, so every subclass supplies its own ratio, with no shared default.
     */
    abstract fun getRatio(): Float
}
