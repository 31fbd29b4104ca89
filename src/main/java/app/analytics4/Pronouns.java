/*
 * Analytics screen for "choose_your_gender" with the Screen flag true; it has no fields, so any
 * two instances compare equal.
 */
package app.analytics4;

public final class Pronouns extends Screen {
    public Pronouns() {
        super("choose_your_gender", true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pronouns)) {
            return false;
        }
        obj = (Pronouns) obj;
        obj.getClass();
        return true;
    }

    /**
     * The hash is Boolean.hashCode(false), which is 1237 for every instance, in line with equals.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Pronouns(isSignedIn=false)";
    }
}
