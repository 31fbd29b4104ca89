/*
 * Defines the shared MoveCloser action from a string and a drawable resource, plus the long 60
 * passed to Action; any two instances are equal and share one hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class MoveCloserAction extends Action {
    public static final MoveCloserAction MOVE_CLOSER = new MoveCloserAction(R.string.chat_action_move_closer, R.drawable.ic_action_move_closer, 60L);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MoveCloserAction);
    }

    public final int hashCode() {
        return -1965924186;
    }

    public final String toString() {
        return "MoveCloser";
    }

    public MoveCloserAction(int i, int i2, long j) {
        super(i, i2, j);
    }
}
