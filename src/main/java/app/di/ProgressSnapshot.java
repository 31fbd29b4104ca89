package app.di;

/**
 * Read-only view of a progress point: when it was taken, and its label.
 */
public abstract class ProgressSnapshot {

    public abstract long getTimestamp();
    public abstract String getLabel();

}
