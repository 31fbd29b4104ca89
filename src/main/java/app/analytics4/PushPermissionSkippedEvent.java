/*
 * Provides one shared push-permission event named "push_permission_skip". Equality checks only the
 * type, and the hash code and display label Skipped are fixed.
 */
package app.analytics4;

public final class PushPermissionSkippedEvent extends PushPermissionEvent {
    public static final PushPermissionSkippedEvent instance = new PushPermissionSkippedEvent("push_permission_skip");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushPermissionSkippedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -386281581;
    }

    public final String toString() {
        return "Skipped";
    }

    public PushPermissionSkippedEvent(String str) {
        super(str);
    }
}
