/*
 * Lite protobuf builder around the message given to its constructor; AmountMessage creates one
 * from its default instance, and it adds no setters of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AmountMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AmountMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
