/*
 * Formats a byte as two lowercase hex digits; -1 gives ff.
 */
package app.auth3

object HexByteFormatter : (Byte) -> String {
    override fun invoke(b: Byte): String = "%02x".format(b)
}
