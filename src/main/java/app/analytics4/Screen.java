package app.analytics4;

/**
 * A route string plus a flag marking whether the screen is trackable.
 */
public abstract class Screen {
    public final String route;
    public final boolean trackable;

    public Screen(String str, boolean z) {
        this.route = str;
        this.trackable = z;
    }
}
