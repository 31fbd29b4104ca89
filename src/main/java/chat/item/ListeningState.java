/*
 * The listening call state. LISTENING holds the audio_call_listening_title resource, and instances
 * compare equal by type.
 */
package chat.item;

import com.cytero.rolechat.R;

public final class ListeningState extends CallState {
    /**
     * Mask 2 keeps the title resource and nulls the label.
     */
    public static final ListeningState LISTENING = new ListeningState(2, Integer.valueOf(R.string.audio_call_listening_title), null);

    public ListeningState(int flags, Integer titleRes, String label) {
        super(flags, titleRes, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListeningState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1946294004;
    }

    @Override
    public String toString() {
        return "Listening";
    }
}
