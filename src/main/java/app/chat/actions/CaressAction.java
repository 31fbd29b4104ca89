/*
 * Defines the shared Caress action from a string and a drawable resource, plus the long 60 passed
 * to Action; any CaressAction equals any other.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class CaressAction extends Action {
    public static final CaressAction CARESS = new CaressAction(R.string.chat_action_caress, R.drawable.ic_action_caress, 60L);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CaressAction);
    }

    public final int hashCode() {
        return -2080672084;
    }

    public final String toString() {
        return "Caress";
    }

    public CaressAction(int i, int i2, long j) {
        super(i, i2, j);
    }
}
