package m0

import androidx.compose.ui.geometry.Offset

/**
 * Compose's [Offset] statics under the name the Java callers use: an offset travels there as its
 * packed long (x's float bits high, y's low), which Java can't hand to the value class's own
 * mangled members.
 */
object c_2 {
    private fun unpack(packed: Long) =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Offset equality. */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = unpack(first) == unpack(second)

    /** Offset's text, e.g. "Offset(1.0, 2.0)". */
    @JvmStatic
    fun i(packed: Long): String = unpack(packed).toString()
}
