/*
 * Singleton analytics screen for "language", one of the screens built with the Screen flag false;
 * it has no fields of its own.
 */
package app.analytics4;

public final class Language extends Screen {
    public static final Language INSTANCE = new Language("language", false);

    /**
     * Equality depends only on the type, so every instance shares the fixed hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1426664515;
    }

    @Override
    public final String toString() {
        return "Language";
    }

    public Language(String str, boolean z) {
        super(str, z);
    }
}
