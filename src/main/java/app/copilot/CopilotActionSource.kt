package app.copilot

/** A source of the copilot's two actions, the primary and the secondary one, that a tap hands on. */
interface CopilotActionSource {
    fun primaryAction(): Any?

    fun secondaryAction(): Any?
}
