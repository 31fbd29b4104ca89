package app.analytics4;

/**
 * A route string plus a flag marking whether the screen is trackable.
 */
public abstract class Screen {
    public final String route;
    public final boolean trackable;

    /** Whether the host shows its loading state while this step is on screen (the flag above). */
    public final boolean isLoading() {
        return trackable;
    }

    public Screen(String str, boolean z) {
        this.route = str;
        this.trackable = z;
    }
}
