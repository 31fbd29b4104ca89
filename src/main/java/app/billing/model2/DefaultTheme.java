/*
 * Singleton placement group that holds no state, so every DefaultTheme equals every other, hashes
 * to one constant and prints as Default.
 */
package app.billing.model2;

import app.placement.PlacementGroup;

public final class DefaultTheme extends PlacementGroup {
    public static final DefaultTheme instance;

    static {
        PlacementId placementId = PlacementId.Default;
        instance = new DefaultTheme();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other DefaultTheme counts as equal, which keeps equals consistent with the constant
        // hashCode.
        if (!(o instanceof DefaultTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 735789641;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
