/*
 * Gives every CloseScope value equality, so any two instances compare equal, share one fixed hash
 * code and print the same text.
 */
package app.profile4

/**
 * Closes the onboarding scope.
 */
class CloseScope : ChatToolbarBindingImpl() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseScope) return false
        if ("OnboardingScopeId" != "OnboardingScopeId") return false
        return true
    }

    override fun hashCode(): Int {
        return -1520525356
    }

    override fun toString(): String {
        return "CloseScope(id=OnboardingScopeId)"
    }
}
