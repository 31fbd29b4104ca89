/*
 * A PaddingBase variant exposed as the singleton FREE, built with true. Every FreeStatus compares
 * equal and returns one fixed hash, whatever flag it was built with.
 */
package chat.item;

import app.chat.compose.PaddingBase;

public final class FreeStatus extends PaddingBase {
    public static final FreeStatus FREE = new FreeStatus(true);

    public FreeStatus(boolean isTop) {
        super(isTop);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FreeStatus)) return false;
        // Equality is by type alone, matching the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -465995021;
    }

    @Override
    public String toString() {
        return "Free";
    }
}
