/*
 * A UserInfo that also carries a start time, a title and an expiry timestamp.
 */
package chat.item;

public interface SubscriptionDetails extends UserInfo {
    public abstract long getStartTime();
    public abstract String getTitle();
    public abstract long getExpiresAt();
}
