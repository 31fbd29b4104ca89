/*
 * Singleton analytics screen for "premium_features", one of the screens built with the Screen flag
 * false; it carries no fields of its own.
 */
package app.analytics4;

public final class PremiumFeatures extends Screen {
    public static final PremiumFeatures INSTANCE = new PremiumFeatures("premium_features", false);

    /**
     * Any PremiumFeatures equals any other, which keeps the single constant hash code consistent
     * with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumFeatures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1082288233;
    }

    @Override
    public final String toString() {
        return "PremiumFeatures";
    }

    public PremiumFeatures(String str, boolean z) {
        super(str, z);
    }
}
