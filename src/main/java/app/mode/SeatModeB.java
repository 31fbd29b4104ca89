package app.mode;

import app.proto.RefreshableState;

/**
 * Offers one shared SeatModeB constant, created with kind 2.
 */
public final class SeatModeB extends RefreshableState {
    public static final SeatModeB ModeOnly = new SeatModeB(2);

    public SeatModeB(int kind) {
        super(kind);
    }
}
