/*
 * Builds a table from ListDataState ordinals to switch case numbers once, when the class loads.
 */
package app.cancelsubscription;

import liststate.ListDataState;
import liststate.ListDataStateCompanion;

public abstract class StateSwitchMapHolder {
    // Maps enum ordinals to switch case numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // There is one slot per ListDataState constant. Ordinals 0, 1 and 2 get cases 1, 2 and 3,
        // and any later ordinal stays 0.
        int[] iArr = new int[ListDataState.values().length];
        // Each slot is filled in its own try block, so a NoSuchFieldError leaves only that slot at
        // 0.
        try {
            ListDataStateCompanion companion = ListDataState.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ListDataStateCompanion companion = ListDataState.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ListDataStateCompanion companion = ListDataState.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
