/*
 * Provides one shared onboarding step with route "way_to_connect". Its flag is true, so
 * isLoading() reports true. Equality checks only the type, and the hash code is constant.
 */
package app.analytics4;

public final class WayToConnectScreen extends Screen {
    public static final WayToConnectScreen instance = new WayToConnectScreen("way_to_connect", true);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WayToConnectScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1460678443;
    }

    public final String toString() {
        return "WayToConnect";
    }

    public WayToConnectScreen(String str, boolean z) {
        super(str, z);
    }
}
