/*
 * Captures four arguments so the action can run later as a no-argument callback.
 */
package app.profile5

internal class ChatActionLambda(private val action: GenerationPhase, private val name: String, private val text: String, private val time: Long, private val flag: Boolean) : () -> Unit {
    override fun invoke() {
        action.invoke(name, text, time, flag)
    }
}
