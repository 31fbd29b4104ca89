/*
 * Provides one shared onboarding step with route "objective_setting". Its flag is false, so
 * isLoading() reports false. Equality checks only the type, and toString gives
 * WhatAreYouLookingFor.
 */
package app.analytics4;

public final class ObjectiveSettingScreen extends Screen {
    public static final ObjectiveSettingScreen instance = new ObjectiveSettingScreen("objective_setting", false);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectiveSettingScreen)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -131737664;
    }

    public final String toString() {
        return "WhatAreYouLookingFor";
    }

    public ObjectiveSettingScreen(String str, boolean z) {
        super(str, z);
    }
}
