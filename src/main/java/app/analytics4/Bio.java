/*
 * Singleton analytics screen for "bio", built with the Screen flag true; it holds no state of its
 * own.
 */
package app.analytics4;

public final class Bio extends Screen {
    public static final Bio INSTANCE = new Bio("bio", true);

    /**
     * Any Bio equals any other, so the single constant hash agrees with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -257704643;
    }

    @Override
    public final String toString() {
        return "Bio";
    }

    public Bio(String str, boolean z) {
        super(str, z);
    }
}
