/*
 * Fieldless value type whose weight 1 and percent 0.05 exist only as constants, so every instance
 * equals every other, and all share one hash code and one toString text.
 */
package app.systemcard;

public final class SystemCardParams {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemCardParams)) {
            return false;
        }
        ((SystemCardParams) other).getClass();
        return Double.compare(0.05, 0.05) == 0;
    }

    @Override
    public final int hashCode() {
        int weightHash = Integer.hashCode(1) * 31;
        return Double.hashCode(0.05) + weightHash;
    }

    @Override
    public final String toString() {
        return "SystemCardParams(weight=1, percent=0.05)";
    }
}
