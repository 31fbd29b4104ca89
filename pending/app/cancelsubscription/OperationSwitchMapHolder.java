/*
 * Builds a lookup table from Operation ordinals to switch case numbers once, when the class loads.
 */
package app.cancelsubscription;

import operations.Operation;
import operations.OperationCompanion;

public abstract class OperationSwitchMapHolder {
    // Maps enum ordinals to switch case numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table has one slot per Operation constant. Ordinal 0 gets case 1 and ordinal 1 gets
        // case 2, and any further ordinal stays 0.
        int[] iArr = new int[Operation.values().length];
        // A NoSuchFieldError here is swallowed, so that slot stays 0 and the rest of the table is
        // still filled.
        try {
            OperationCompanion companion = Operation.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OperationCompanion companion = Operation.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
