/*
 * Builder returned by InterlocutorId.newBuilder, with one chainable setter for the id.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InterlocutorIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final InterlocutorIdBuilder setInterlocutorID(long value) {
        // Copies the wrapped message first, keeping the shared default instance unchanged.
        copyOnWrite();
        InterlocutorId.setInterlocutorID((InterlocutorId) this.instance, value);
        return this;
    }

    public InterlocutorIdBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
