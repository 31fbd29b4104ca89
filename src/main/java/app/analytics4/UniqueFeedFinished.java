/*
 * Singleton analytics event whose name is "unique_feed", shorter than the class name; it keeps the
 * inherited empty extras.
 */
package app.analytics4;

public final class UniqueFeedFinished extends AnalyticsEvent {
    public static final UniqueFeedFinished INSTANCE = new UniqueFeedFinished("unique_feed");

    /**
     * Equality is by type alone, so all instances share the one constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UniqueFeedFinished)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 414154360;
    }

    @Override
    public final String toString() {
        return "UniqueFeedFinished";
    }

    public UniqueFeedFinished(String str) {
        super(str);
    }
}
