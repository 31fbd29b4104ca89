/*
 * Provides one shared onboarding step with route "unique_feed". Its flag is true, so isLoading()
 * reports true. Equality checks only the type.
 */
package app.analytics4;

public final class UniqueFeedScreen extends Screen {
    public static final UniqueFeedScreen instance = new UniqueFeedScreen("unique_feed", true);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UniqueFeedScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1598005050;
    }

    public final String toString() {
        return "UniqueFeed";
    }

    public UniqueFeedScreen(String str, boolean z) {
        super(str, z);
    }
}
