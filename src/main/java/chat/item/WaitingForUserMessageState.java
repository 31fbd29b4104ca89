/*
 * The call state that waits for the user to speak. WAITING_FOR_USER_MESSAGE holds the
 * audio_call_start_talking_title resource, and its equality, hash and name depend only on the
 * type.
 */
package chat.item;

import com.cytero.rolechat.R;

public final class WaitingForUserMessageState extends CallState {
    /**
     * Mask 2 nulls the label and keeps the title resource, like the other titled states.
     */
    public static final WaitingForUserMessageState WAITING_FOR_USER_MESSAGE = new WaitingForUserMessageState(2, Integer.valueOf(R.string.audio_call_start_talking_title), null);

    public WaitingForUserMessageState(int flags, Integer titleRes, String label) {
        super(flags, titleRes, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitingForUserMessageState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 220386713;
    }

    @Override
    public String toString() {
        return "WaitingForUserMessage";
    }
}
