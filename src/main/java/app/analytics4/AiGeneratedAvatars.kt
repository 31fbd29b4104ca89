/*
 * Wizard state holding the interest ids chosen just before this step.
 */
package app.analytics4

data class AiGeneratedAvatars(val interestsIds: List<String>) : Screen("generated_avatars", true)
