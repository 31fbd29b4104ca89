package welratro

/** The AI-image screen's steps, in the order it shows them; label names the step in stats. */
enum class AvatarStep(val label: String) {
    PROMPT("prompt"),
    GENERATING("generating"),
    RESULT("result"),
}
