/*
 * Singleton navigation destination that passes "onboarding" and 1 to ScreenSourceBase and holds no
 * fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class OnBoarding extends ScreenSourceBase {
    public static final OnBoarding INSTANCE = new OnBoarding("onboarding", 1);

    /**
     * Any OnBoarding equals any other, so the constant hash code stays consistent with equals for
     * every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoarding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1932737678;
    }

    @Override
    public final String toString() {
        return "OnBoarding";
    }

    public OnBoarding(String str, int i) {
        super(str, i);
    }
}
