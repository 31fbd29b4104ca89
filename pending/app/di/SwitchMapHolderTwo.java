/*
 * Fills one static table during class initialization, mapping ordinals 0, 1 and 2 of the
 * EnumSupport.values(3) constants to cases 1, 2 and 3; any other ordinal reads 0.
 */
package app.di;

import app.enums.EnumSupport;

// Ordinal lookup table used by a switch over enum values.
public abstract class SwitchMapHolderTwo {
    public static final int[] switchMap;

    static {
        int[] ordinalMap = new int[EnumSupport.values(3).length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        switchMap = ordinalMap;
    }
}
