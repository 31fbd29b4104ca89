/*
 * Defines the shared HoldHand action from a string and a drawable resource; any two instances are
 * equal, and toString gives the fixed name HoldHand.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class HoldHandAction extends Action {
    public static final HoldHandAction HOLD_HAND = new HoldHandAction(R.string.chat_action_hold_hand, R.drawable.ic_action_hold_hand);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HoldHandAction);
    }

    public final int hashCode() {
        return 1419160713;
    }

    public final String toString() {
        return "HoldHand";
    }

    public HoldHandAction(int i, int i2) {
        super(i, i2);
    }
}
