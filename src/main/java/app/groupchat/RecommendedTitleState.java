/*
 * Screen state with a single shared instance named "recommended_title"; equality goes by type, so
 * any RecommendedTitleState equals RECOMMENDED_TITLE, and hashCode is a fixed constant to agree
 * with it.
 */
package app.groupchat;

public final class RecommendedTitleState extends ScreenState {
    public static final RecommendedTitleState RECOMMENDED_TITLE = new RecommendedTitleState("recommended_title");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RecommendedTitleState;
    }

    public final int hashCode() {
        return 2058277293;
    }

    public final String toString() {
        return "RecommendedTitle";
    }

    public RecommendedTitleState(String str) {
        super(str);
    }
}
