/*
 * Singleton analytics event whose name is "social_proof_chart", shorter than the class name; it
 * keeps the inherited empty extras.
 */
package app.analytics4;

public final class SocialProofChartFinished extends AnalyticsEvent {
    public static final SocialProofChartFinished INSTANCE = new SocialProofChartFinished("social_proof_chart");

    /**
     * Any SocialProofChartFinished equals any other, so all instances share the one constant hash
     * code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialProofChartFinished)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1441772432;
    }

    @Override
    public final String toString() {
        return "SocialProofChartFinished";
    }

    public SocialProofChartFinished(String str) {
        super(str);
    }
}
