package app.cards;

import app.proto.BankAccountParser;

/**
 * Stateless singleton in the BankAccountParser hierarchy that prints as "Swipe". Every instance
 * equals every other and shares one constant hash code.
 */
public final class SwipeState extends BankAccountParser {
    public static final SwipeState INSTANCE = new SwipeState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1143868279;
    }

    @Override
    public final String toString() {
        return "Swipe";
    }
}
