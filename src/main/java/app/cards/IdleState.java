/*
 * Singleton TimedState with duration 900 that prints as Idle. Every IdleState equals every other
 * and hashes to one constant, whatever duration it was built with.
 */
package app.cards;

public final class IdleState extends TimedState {
    public static final IdleState INSTANCE = new IdleState(900);

    public IdleState(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -194544531;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
