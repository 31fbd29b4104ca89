/*
 * Singleton analytics screen whose name is "choose_preferences" rather than one derived from the
 * class name; it passes the Screen flag true.
 */
package app.analytics4;

public final class FavoriteCharacter extends Screen {
    public static final FavoriteCharacter INSTANCE = new FavoriteCharacter("choose_preferences", true);

    /**
     * Equality is by type alone, so all instances share the one fixed hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCharacter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1545707422;
    }

    @Override
    public final String toString() {
        return "FavoriteCharacter";
    }

    public FavoriteCharacter(String str, boolean z) {
        super(str, z);
    }
}
