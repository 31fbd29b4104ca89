/*
 * Singleton analytics screen for "notification_permission", built with the Screen flag true, and
 * carrying no fields beyond those of Screen.
 */
package app.analytics4;

public final class NotificationPermission extends Screen {
    public static final NotificationPermission INSTANCE = new NotificationPermission("notification_permission", true);

    /**
     * Equality is decided by the type check alone, which is why every instance can share the one
     * constant hash code below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 974086853;
    }

    @Override
    public final String toString() {
        return "NotificationPermission";
    }

    public NotificationPermission(String str, boolean z) {
        super(str, z);
    }
}
