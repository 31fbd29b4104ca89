/*
 * A () -> Unit that does nothing, with one shared instance exposed as a static field.
 */
package chat

class NoOpFunction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = NoOpFunction()
    }
}
