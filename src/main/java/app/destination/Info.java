/*
 * Singleton navigation destination that passes "info" and 1 to ScreenSourceBase and holds no
 * fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class Info extends ScreenSourceBase {
    public static final Info INSTANCE = new Info("info", 1);

    /**
     * Equality is by type alone, so all instances share one constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -190151899;
    }

    @Override
    public final String toString() {
        return "Info";
    }

    public Info(String str, int i) {
        super(str, i);
    }
}
