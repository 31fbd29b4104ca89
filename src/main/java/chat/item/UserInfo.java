/*
 * Describes a user's subscription status. The default methods delegate to static AppUtils helpers
 * that receive this object.
 */
package chat.item;

import app.session2.AppUtils;
import java.util.Date;

public interface UserInfo {
    public abstract String getId();
    /**
     * getToken and getRenewalCount are only aliases for the OrNull helpers below, so overriding a
     * helper changes both.
     */
    public default String getToken() { return getStringValueOrNull(); }
    /**
     * By default isActive is the result of AppUtils.isPermanentError(this).
     */
    public default boolean isActive() { return isPermanentError(); }
    public abstract boolean isCancelled();
    public abstract boolean isTrial();
    public abstract Date getExpiryDate();
    public default Long getRenewalCount() { return getLongValueOrNull(); }
    public default boolean isPermanentError() { return AppUtils.isPermanentError(this); }
    public default String getStringValueOrNull() { return AppUtils.getStringValueOrNull(this); }
    public default Long getLongValueOrNull() { return AppUtils.getLongValueOrNull(this); }
}
