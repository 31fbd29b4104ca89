/*
 * Singleton navigation destination that passes "suggested_friends" and 1 to ScreenSourceBase and
 * holds no fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class SuggestedFriends extends ScreenSourceBase {
    public static final SuggestedFriends INSTANCE = new SuggestedFriends("suggested_friends", 1);

    /**
     * Equality is decided by type alone, so every instance shares the one constant hash code
     * defined below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedFriends)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2036814449;
    }

    @Override
    public final String toString() {
        return "Tinder";
    }

    public SuggestedFriends(String str, int i) {
        super(str, i);
    }
}
