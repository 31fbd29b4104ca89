/*
 * Builder returned by EmptyAck.newBuilder; EmptyAck has no fields, so nothing is added to the base
 * builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyAckBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EmptyAckBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
