/*
 * Singleton navigation destination that passes "gems_reward_calendar" and 1 to ScreenSourceBase
 * and holds no fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class GemsRewardCalendar extends ScreenSourceBase {
    public static final GemsRewardCalendar INSTANCE = new GemsRewardCalendar("gems_reward_calendar", 1);

    /**
     * Any GemsRewardCalendar equals any other, which keeps the single constant hash code
     * consistent with equals for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GemsRewardCalendar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 405709288;
    }

    @Override
    public final String toString() {
        return "GemsRewardCalendar";
    }

    public GemsRewardCalendar(String str, int i) {
        super(str, i);
    }
}
