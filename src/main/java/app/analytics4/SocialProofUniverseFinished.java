/*
 * Singleton analytics event whose name is "social_proof_people", which differs from the class
 * name; it keeps the inherited empty extras.
 */
package app.analytics4;

public final class SocialProofUniverseFinished extends AnalyticsEvent {
    public static final SocialProofUniverseFinished INSTANCE = new SocialProofUniverseFinished("social_proof_people");

    /**
     * The type check alone decides equality, which lets every instance return the same constant
     * hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialProofUniverseFinished)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2099416023;
    }

    @Override
    public final String toString() {
        return "SocialProofUniverseFinished";
    }

    public SocialProofUniverseFinished(String str) {
        super(str);
    }
}
