/*
 * Singleton analytics screen for "creatives", one of the screens built with the Screen flag false;
 * it has no fields of its own.
 */
package app.analytics4;

public final class Creatives extends Screen {
    public static final Creatives INSTANCE = new Creatives("creatives", false);

    /**
     * Equality is by type only, so every instance shares the constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Creatives)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 357108505;
    }

    @Override
    public final String toString() {
        return "Creatives";
    }

    public Creatives(String str, boolean z) {
        super(str, z);
    }
}
