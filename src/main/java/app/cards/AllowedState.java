/*
 * Singleton TimedState with duration 0. Every AllowedState equals every other and hashes to one
 * constant, whatever int reached the public constructor, because equals checks only the type.
 */
package app.cards;

public final class AllowedState extends TimedState {
    public static final AllowedState INSTANCE = new AllowedState(0);

    public AllowedState(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -45886865;
    }

    @Override
    public final String toString() {
        return "Allowed";
    }
}
