/*
 * Singleton navigation destination that passes "candy_ai" and 1 to ScreenSourceBase and holds no
 * fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class CandyAI extends ScreenSourceBase {
    public static final CandyAI INSTANCE = new CandyAI("candy_ai", 1);

    /**
     * Any CandyAI equals any other, so the single constant hash code agrees with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandyAI)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1148414602;
    }

    @Override
    public final String toString() {
        return "CandyAI";
    }

    public CandyAI(String str, int i) {
        super(str, i);
    }
}
