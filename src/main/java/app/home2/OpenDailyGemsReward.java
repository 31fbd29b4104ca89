/*
 * Dialog event asking for the daily gems reward sheet and carrying the streak count. Two events
 * are equal exactly when their streaks match, and the hash is the streak's Integer hash.
 */
package app.home2;


public final class OpenDailyGemsReward extends DialogEvent {
    public final int streak;

    public OpenDailyGemsReward(int streak) {
        this.streak = streak;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenDailyGemsReward)) {
            return false;
        }
        OpenDailyGemsReward other = (OpenDailyGemsReward) o;
        if (this.streak != other.streak) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.streak);
    }

    @Override
    public final String toString() {
        // The text uses OpenDailyGemsRewardDialog rather than the class name; for example, streak
        // 3 gives OpenDailyGemsRewardDialog(streak=3).
        return "OpenDailyGemsRewardDialog(streak=" + this.streak + ")";
    }
}
