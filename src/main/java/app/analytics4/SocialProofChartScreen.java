/*
 * Provides one shared onboarding step with route "social_proof_chart". Its flag is true, so
 * isLoading() reports true. Equality checks only the type, and the hash code is constant.
 */
package app.analytics4;

public final class SocialProofChartScreen extends Screen {
    public static final SocialProofChartScreen instance = new SocialProofChartScreen("social_proof_chart", true);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialProofChartScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 398071346;
    }

    public final String toString() {
        return "SocialProofChart";
    }

    public SocialProofChartScreen(String str, boolean z) {
        super(str, z);
    }
}
