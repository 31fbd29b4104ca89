/*
 * Defines the shared EpicFive action from a string resource, with 0 where other actions pass a
 * drawable id; instances are equal by class alone.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class EpicFiveAction extends Action {
    public static final EpicFiveAction EPIC_FIVE = new EpicFiveAction(R.string.chat_action_epic_five, 0);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EpicFiveAction);
    }

    public final int hashCode() {
        return 1286338066;
    }

    public final String toString() {
        return "EpicFive";
    }

    public EpicFiveAction(int i, int i2) {
        super(i, i2);
    }
}
