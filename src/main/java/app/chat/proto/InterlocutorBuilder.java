/*
 * Builds an Interlocutor, reading the user ID and bot flag from the wrapped instance. Each setter
 * calls copyOnWrite() before writing, then returns this for chaining.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Interlocutor}.
 */
public final class InterlocutorBuilder extends GeneratedMessageLite.Builder<Interlocutor, InterlocutorBuilder> implements MessageLiteOrBuilder {
    InterlocutorBuilder(Interlocutor defaultInstance) {
        super(defaultInstance);
    }

    public String getUserID() {
        return ((Interlocutor) instance).getUserID();
    }

    public InterlocutorBuilder setUserID(String value) {
        copyOnWrite();
        // A null user ID throws NullPointerException from the getClass() check in
        // Interlocutor.setUserID.
        Interlocutor.setUserID((Interlocutor) instance, value);
        return this;
    }

    public boolean getIsBot() {
        return ((Interlocutor) instance).getIsBot();
    }

    public InterlocutorBuilder setIsBot(boolean value) {
        copyOnWrite();
        Interlocutor.setIsBot((Interlocutor) instance, value);
        return this;
    }
}
