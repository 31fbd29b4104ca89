/*
 * Singleton analytics screen for "interests", built with the Screen flag true, and carrying no
 * fields beyond those of Screen.
 */
package app.analytics4;

public final class Interests extends Screen {
    public static final Interests INSTANCE = new Interests("interests", true);

    /**
     * The type check alone decides equality, which keeps the constant hash code consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 261210878;
    }

    @Override
    public final String toString() {
        return "Interests";
    }

    public Interests(String str, boolean z) {
        super(str, z);
    }
}
