/*
 * The sending call state. SENDING holds the audio_call_sending_title resource and no label, and it
 * is equal to any other SendingState.
 */
package chat.item;

import com.cytero.rolechat.R;

public final class SendingState extends CallState {
    /**
     * Mask 2 forces the label to null while keeping the title.
     */
    public static final SendingState SENDING = new SendingState(2, Integer.valueOf(R.string.audio_call_sending_title), null);

    public SendingState(int flags, Integer titleRes, String label) {
        super(flags, titleRes, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendingState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -251417645;
    }

    @Override
    public String toString() {
        return "Sending";
    }
}
