/*
 * Supplies a fixed message text wherever a function returning a String is expected.
 */
package app.fenrino

object KeyboardTooSmallMessage : () -> String {

    override fun invoke(): String = "keyboard size is too small"
}
