package chat.item;

import java.util.Date;

public interface UserInfo {
    public abstract String getId();
    public abstract String getToken();
    public abstract boolean isActive();
    public abstract boolean isCancelled();
    public abstract boolean isTrial();
    public abstract Date getExpiryDate();
    /**
     * Boxed Long, so an implementation may return null here.
     */
    public abstract Long getRenewalCount();
}
