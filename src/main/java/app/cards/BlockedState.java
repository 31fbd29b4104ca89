/*
 * TimedState whose timeLeft is also passed up as the duration, so both fields hold the same
 * number. Equality, hashing and text use timeLeft alone. For example, new BlockedState(30) equals
 * another BlockedState(30) and prints as Blocked(timeLeft=30).
 */
package app.cards;

public final class BlockedState extends TimedState {
    public final int timeLeft;

    public BlockedState(int i) {
        super(i);
        this.timeLeft = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedState)) {
            return false;
        }
        return this.timeLeft == ((BlockedState) obj).timeLeft;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.timeLeft);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Blocked(timeLeft=").append(this.timeLeft).append(")").toString();
    }
}
