/*
 * Provides one shared push-permission event named "push_permission_not_granted". Equality checks
 * only the type, and the hash code and display label NotGranted are fixed.
 */
package app.analytics4;

public final class PushPermissionNotGrantedEvent extends PushPermissionEvent {
    public static final PushPermissionNotGrantedEvent instance = new PushPermissionNotGrantedEvent("push_permission_not_granted");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushPermissionNotGrantedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 862599461;
    }

    public final String toString() {
        return "NotGranted";
    }

    public PushPermissionNotGrantedEvent(String str) {
        super(str);
    }
}
