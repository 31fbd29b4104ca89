/*
 * Builder for ClientId messages, which ClientId.newBuilder creates.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final ClientIdBuilder setClientId(String value) {
        // Copying first leaves already built messages unchanged; returns this for chaining, and a
        // null value throws in ClientId.setClientId.
        copyOnWrite();
        ClientId.setClientId((ClientId) this.instance, value);
        return this;
    }

    public ClientIdBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
