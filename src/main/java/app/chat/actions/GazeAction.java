/*
 * Defines the shared Gaze action from a string and a drawable resource; every GazeAction compares
 * equal to every other and returns the same hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class GazeAction extends Action {
    public static final GazeAction GAZE = new GazeAction(R.string.chat_action_gaze, R.drawable.ic_action_gaze);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GazeAction);
    }

    public final int hashCode() {
        return 1142087104;
    }

    public final String toString() {
        return "Gaze";
    }

    public GazeAction(int i, int i2) {
        super(i, i2);
    }
}
