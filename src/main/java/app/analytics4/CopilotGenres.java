/*
 * Singleton analytics screen for "copilot_genres", built with the Screen flag true, and carrying
 * no fields beyond those of Screen.
 */
package app.analytics4;

public final class CopilotGenres extends Screen {
    public static final CopilotGenres INSTANCE = new CopilotGenres("copilot_genres", true);

    /**
     * Any two CopilotGenres objects compare equal, which matches the single constant hash code
     * below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopilotGenres)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 97143345;
    }

    @Override
    public final String toString() {
        return "CopilotGenres";
    }

    public CopilotGenres(String str, boolean z) {
        super(str, z);
    }
}
