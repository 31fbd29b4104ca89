/*
 * Singleton analytics screen for "journey", one of the screens built with the Screen flag false;
 * it has no fields of its own.
 */
package app.analytics4;

public final class Journey extends Screen {
    public static final Journey INSTANCE = new Journey("journey", false);

    /**
     * Any Journey equals any other, matching the single constant hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Journey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 64081269;
    }

    @Override
    public final String toString() {
        return "Journey";
    }

    public Journey(String str, boolean z) {
        super(str, z);
    }
}
