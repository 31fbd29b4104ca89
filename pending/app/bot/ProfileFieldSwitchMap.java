/*
 * Builds a lookup table at class load that turns each CandyDetail constant's ordinal into a small
 * case number. Callers can then switch on that number rather than on the enum itself.
 */
package app.bot;

import app.di4.DetailModeCompanion;
import app.ixmerel.DetailMode;
import d8.CandyDetail;

public abstract class ProfileFieldSwitchMap {
    public static final int[] $SwitchMap$d8$CandyDetail;

    static {
        // The array has one slot per CandyDetail constant, and every slot starts at 0. A slot that
        // is never set keeps 0, so it matches none of the numbered cases.
        int[] arrn = new int[CandyDetail.values().length];
        try {
            // Case numbers follow the order of these blocks: Name 1, Voice 2, Hobbies 3, Avatar 4,
            // Age 5, Visibility 6, HobbiesRedesign 7. For example, a lookup with
            // CandyDetail.Age.ordinal() returns 5. If a constant is absent at run time,
            // NoSuchFieldError is swallowed and that slot stays 0.
            arrn[CandyDetail.Name.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[CandyDetail.Voice.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[CandyDetail.Hobbies.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[CandyDetail.Avatar.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[CandyDetail.Age.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[CandyDetail.Visibility.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[CandyDetail.HobbiesRedesign.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        int[] modes = new int[DetailMode.values().length];
        try {
            modes[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            DetailModeCompanion companion = DetailMode.Companion;
            modes[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        // Published only after every entry is filled, so readers never see a partly built table.
        $SwitchMap$d8$CandyDetail = arrn;
    }
}
