/*
 * Singleton analytics screen for "age", built with the Screen flag true; it holds no state of its
 * own.
 */
package app.analytics4;

public final class Age extends Screen {
    public static final Age INSTANCE = new Age("age", true);

    /**
     * Equality is decided by type alone, which keeps it consistent with the fixed hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Age)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -257705676;
    }

    @Override
    public final String toString() {
        return "Age";
    }

    public Age(String str, boolean z) {
        super(str, z);
    }
}
