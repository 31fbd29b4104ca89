/*
 * Negates a number after truncating it to Int; both shared instances behave the same.
 */
package app.flow4

class NegateLambda(
    val kind: Int

) : (Number) -> Int {

    companion object {
        val NEGATE_FIRST = NegateLambda(0)
        val NEGATE_SECOND = NegateLambda(1)
    }

    override fun invoke(p1: Number): Int {
        return -p1.toInt()
    }
}
