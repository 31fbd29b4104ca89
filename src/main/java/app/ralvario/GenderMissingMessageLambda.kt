/*
 * Supplies fixed text for Continue pressed with no gender chosen.
 */
package app.ralvario

object GenderMissingMessageLambda : () -> String {
    override fun invoke() = "The Continue button was pressed before the gender was selected"
}
