/*
 * Builder whose setters call copyOnWrite and then set the guest mark flag or the id on the wrapped
 * message as a GuestOptions.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReactionSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReactionSettingsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setMarkGuest(boolean markGuest) {
        copyOnWrite();
        // The cast only works if the builder wraps a GuestOptions; any other message type fails
        // here with ClassCastException.
        GuestOptions.setMarkGuest((GuestOptions) this.instance, markGuest);
    }

    public final void setId(long id) {
        copyOnWrite();
        GuestOptions.setId((GuestOptions) this.instance, id);
    }
}
