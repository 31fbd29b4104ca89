/*
 * Singleton analytics event whose name is "way_to_connect", shorter than the class name; it keeps
 * the inherited empty extras.
 */
package app.analytics4;

public final class WayToConnectChosen extends AnalyticsEvent {
    public static final WayToConnectChosen INSTANCE = new WayToConnectChosen("way_to_connect");

    /**
     * Any WayToConnectChosen equals any other, which keeps the constant hash code consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WayToConnectChosen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -550901975;
    }

    @Override
    public final String toString() {
        return "WayToConnectChosen";
    }

    public WayToConnectChosen(String str) {
        super(str);
    }
}
