/*
 * Extends UserInfo with a call's name, plan, recording flag, duration, goal progress, hint and
 * reaction.
 */
package chat.item;

import app.bot2.GoalHint;
import app.bot2.GoalProgress;
import app.chat5.Reaction;
import app.profile4.Profile;

public interface CallSettings extends UserInfo {
    public abstract String getName();
    public abstract Profile getPlan();
    /**
     * By default this follows isActive, which UserInfo routes through AppUtils.isPermanentError.
     */
    public default boolean isEnabled() { return isActive(); }
    public abstract boolean isRecording();
    public abstract long getDuration();
    public abstract GoalProgress getSettings();
    public abstract GoalHint getPriceInfo();
    public abstract Reaction getStatus();
}
