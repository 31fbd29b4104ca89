package app.coroutines

/**
 * The suspend call that [StepContinuation] resumes.
 */
interface ProfileViewModel {
    suspend fun runStep(): Any?
}
