/*
 * Screen state with a single shared instance named "loading"; equality goes by type, so any
 * LoadingScreenState equals LOADING, and hashCode is a fixed constant to match.
 */
package app.groupchat;

public final class LoadingScreenState extends ScreenState {
    public static final LoadingScreenState LOADING = new LoadingScreenState("loading");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingScreenState;
    }

    public final int hashCode() {
        return -1705191860;
    }

    public final String toString() {
        return "Loading";
    }

    public LoadingScreenState(String str) {
        super(str);
    }
}
