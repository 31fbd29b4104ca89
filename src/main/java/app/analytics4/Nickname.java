/*
 * Singleton analytics screen for "nickname", one of the screens built with the Screen flag false;
 * it has no fields of its own.
 */
package app.analytics4;

public final class Nickname extends Screen {
    public static final Nickname INSTANCE = new Nickname("nickname", false);

    /**
     * Any Nickname equals any other, so the constant hash code agrees with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1184022183;
    }

    @Override
    public final String toString() {
        return "Nickname";
    }

    public Nickname(String str, boolean z) {
        super(str, z);
    }
}
