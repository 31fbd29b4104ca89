package app.copilot

/** The kind of a copilot message (action, thought, twist, secret info, gift …). */
sealed interface CopilotMode
