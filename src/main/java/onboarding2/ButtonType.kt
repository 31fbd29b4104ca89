package onboarding2

/**
 * What the age step's button says: Continue, or that the entered age is not allowed.
 */
enum class ButtonType {
    Continue,
    AgeRestricted,
}
