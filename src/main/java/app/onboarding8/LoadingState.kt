/*
 * Marks loading for one auth method. Two instances are equal only when they hold the very same
 * ActivityRepository object, and the hash follows that object's hashCode.
 */
package app.onboarding8

class LoadingState(val authMethodInfo: ActivityRepository) : StepPoliciesUiState() {
    override fun toString(): String = "Loading(authMethodInfo=$authMethodInfo)"

    override fun hashCode(): Int = authMethodInfo.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingState) return false

        if (authMethodInfo !== other.authMethodInfo) return false

        return true
    }
}
