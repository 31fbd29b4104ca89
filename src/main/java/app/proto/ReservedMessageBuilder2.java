/*
 * Builder extending the protobuf lite Builder base with nothing added; the message it wraps is the
 * one passed in.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReservedMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReservedMessageBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
