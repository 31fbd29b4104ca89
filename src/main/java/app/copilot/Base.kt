/*
 * Minimal copilot mode: timer state, genre and emojis, with no buttons or appearance.
 */
package app.copilot

data class Base(
    override val timer: ScreenState,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>
) : CopilotMode
