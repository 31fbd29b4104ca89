/*
 * Singleton Long callback whose invoke discards the value and does nothing.
 */
package app.cards

object LongIgnoreLambda : (Long) -> Unit {
    override fun invoke(value: Long) {}
}
