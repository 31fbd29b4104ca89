/*
 * Defines three shared SeatModeA constants. All three are built with the same kind 2, yet each is
 * a distinct instance.
 */
package app.mode;

import app.proto.RefreshableState;

public final class SeatModeA extends RefreshableState {
    public static final SeatModeA ModeYes = new SeatModeA(2);
    public static final SeatModeA ModeZ = new SeatModeA(2);
    public static final SeatModeA ModeAlt = new SeatModeA(2);

    public SeatModeA(int kind) {
        super(kind);
    }
}
