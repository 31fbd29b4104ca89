/*
 * Singleton analytics screen for "date_action", built with the Screen flag true, and carrying no
 * fields beyond those of Screen.
 */
package app.analytics4;

public final class DateAction extends Screen {
    public static final DateAction INSTANCE = new DateAction("date_action", true);

    /**
     * Any DateAction equals any other, so the constant hash code stays consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1107585455;
    }

    @Override
    public final String toString() {
        return "DateAction";
    }

    public DateAction(String str, boolean z) {
        super(str, z);
    }
}
