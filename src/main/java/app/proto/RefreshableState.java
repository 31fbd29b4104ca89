package app.proto;

/**
 * Base of the seat modes (app.mode.SeatModeA/B): each instance is built with a kind, which is kept
 * unchanged.
 */
public abstract class RefreshableState {
    public final int kind;

    public RefreshableState(int kind) {
        this.kind = kind;
    }
}
