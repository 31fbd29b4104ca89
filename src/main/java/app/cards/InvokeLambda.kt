/*
 * Binds an item to a one-argument callback so the pair can run as a no-argument function.
 */
package app.cards

class InvokeLambda(
    private val f: Function1<ItemState, Unit>,
    private val item: ItemState,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke(): Unit = f(item)
}
