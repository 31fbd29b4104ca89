/*
 * Provides one shared onboarding step with route "social_proof_people", shown as
 * SocialProofUniverse. Its flag is true, so isLoading() reports true. Equality checks only the
 * type.
 */
package app.analytics4;

public final class SocialProofUniverseScreen extends Screen {
    public static final SocialProofUniverseScreen instance = new SocialProofUniverseScreen("social_proof_people", true);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialProofUniverseScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1187939471;
    }

    public final String toString() {
        return "SocialProofUniverse";
    }

    public SocialProofUniverseScreen(String str, boolean z) {
        super(str, z);
    }
}
