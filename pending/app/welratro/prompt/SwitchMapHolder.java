/*
 * Builds a lookup from ModeType ordinal to case number: ordinal 0 maps to 1, ordinal 2 to 2, and
 * ordinal 1 to 3. Any further ordinals stay 0, and each store sits in its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package app.welratro.prompt;

import modes.ModeType;
import modes.ModeTypeCompanion;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$modes$ModeType;

    static {
        int[] map = new int[ModeType.values().length];
        try {
            ModeTypeCompanion companion = ModeType.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeTypeCompanion companion = ModeType.Companion;
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeTypeCompanion companion = ModeType.Companion;
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$modes$ModeType = map;
    }
}
