/*
 * Singleton analytics screen for "privacy", built with the Screen flag true, and carrying no
 * fields beyond those of Screen.
 */
package app.analytics4;

public final class Privacy extends Screen {
    public static final Privacy INSTANCE = new Privacy("privacy", true);

    /**
     * Equality is by type alone, so all instances share one constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Privacy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1169047869;
    }

    @Override
    public final String toString() {
        return "Privacy";
    }

    public Privacy(String str, boolean z) {
        super(str, z);
    }
}
