/*
 * Singleton destination built with "special_offer" and 1 that also implements FeatureState;
 * StateContinuation keeps one in savedOffer while the paywall flow is suspended.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;
import navigation.FeatureState;

public final class SpecialOffer extends ScreenSourceBase implements FeatureState {
    public static final SpecialOffer INSTANCE = new SpecialOffer("special_offer", 1);

    /**
     * Any SpecialOffer equals any other, so the single constant hash code agrees with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialOffer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 268643482;
    }

    @Override
    public final String toString() {
        return "SpecialOffer";
    }

    public SpecialOffer(String str, int i) {
        super(str, i);
    }
}
