package app.copilot

/**
 * What a copilot button answers: a plain action, or one of an action2 message's two answers (one
 * right, one wrong), which alone get right-or-wrong feedback when picked.
 */
enum class CopilotActionType {
    Base,
    Action2
}
