/*
 * Builder extending the protobuf lite Builder base with nothing added; the message it builds is
 * whatever instance is passed in.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GenericMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GenericMessageBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
