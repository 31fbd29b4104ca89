/*
 * Stateless singleton in the BankAccountParser hierarchy that prints as "Button". All of its
 * instances compare equal and share one fixed hash code.
 */
package app.cards;

import app.proto.BankAccountParser;

public final class ButtonState extends BankAccountParser {
    public static final ButtonState INSTANCE = new ButtonState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, equality is by type alone, so any ButtonState equals
        // INSTANCE.
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 611967637;
    }

    @Override
    public final String toString() {
        return "Button";
    }
}
