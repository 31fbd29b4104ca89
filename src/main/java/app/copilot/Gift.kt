/*
 * Gift copilot mode holding a timer state, genre and emojis, shaped like Base.
 */
package app.copilot

data class Gift(
    override val timer: ScreenState,
    override val genre: ChatToolbarBindingImpl,
    val emojis: List<String>
) : CopilotMode
