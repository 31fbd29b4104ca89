/*
 * Provides one shared push-permission event named "push_permission_granted". Equality checks only
 * the type, and the hash code and display label Granted are fixed.
 */
package app.analytics4;

public final class PushPermissionGrantedEvent extends PushPermissionEvent {
    public static final PushPermissionGrantedEvent instance = new PushPermissionGrantedEvent("push_permission_granted");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushPermissionGrantedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2041536286;
    }

    public final String toString() {
        return "Granted";
    }

    public PushPermissionGrantedEvent(String str) {
        super(str);
    }
}
