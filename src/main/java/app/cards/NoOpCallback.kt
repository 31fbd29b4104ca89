/*
 * A callback that does nothing; both branches of invoke are empty, so DEFAULT and ALTERNATE behave
 * the same.
 */
package app.cards

class NoOpCallback(val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val DEFAULT = NoOpCallback(0)

        @JvmField
        val ALTERNATE = NoOpCallback(1)
    }
}
