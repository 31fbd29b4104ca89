/*
 * Singleton analytics event whose name is "objectives_set", unrelated to the class name; it keeps
 * the inherited empty extras map.
 */
package app.analytics4;

public final class WhatAreYouLookingForSelected extends AnalyticsEvent {
    public static final WhatAreYouLookingForSelected INSTANCE = new WhatAreYouLookingForSelected("objectives_set");

    /**
     * Equality rests on the type check alone, so every instance returns the same constant hash
     * code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatAreYouLookingForSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1532763175;
    }

    @Override
    public final String toString() {
        return "WhatAreYouLookingForSelected";
    }

    public WhatAreYouLookingForSelected(String str) {
        super(str);
    }
}
