/*
 * Provides one shared onboarding step with route "tinder_gender_filter". Its flag is true, so
 * isLoading() reports true. Equality checks only the type, and the hash code is constant.
 */
package app.analytics4;

public final class TinderGenderFilterScreen extends Screen {
    public static final TinderGenderFilterScreen instance = new TinderGenderFilterScreen("tinder_gender_filter", true);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TinderGenderFilterScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -312498756;
    }

    public final String toString() {
        return "TinderGenderFilter";
    }

    public TinderGenderFilterScreen(String str, boolean z) {
        super(str, z);
    }
}
