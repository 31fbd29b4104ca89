/*
 * Abstract base for the push-permission events; it only forwards the event name.
 */
package app.analytics4;

public abstract class PushPermissionEvent extends AnalyticsEvent {
    public PushPermissionEvent(String str) {
        super(str);
    }
}
