/*
 * Singleton navigation destination that passes "gems_paywall" and 1 to ScreenSourceBase and holds
 * no fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class GemsPaywall extends ScreenSourceBase {
    public static final GemsPaywall INSTANCE = new GemsPaywall("gems_paywall", 1);

    /**
     * Equality is by type only, so every instance shares the single fixed hash code below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GemsPaywall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1225376649;
    }

    @Override
    public final String toString() {
        return "GemsPaywall";
    }

    public GemsPaywall(String str, int i) {
        super(str, i);
    }
}
