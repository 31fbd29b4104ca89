/*
 * Builder returned by EmptyMessage3.newBuilder; that message has no fields, so this adds nothing
 * to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EmptyMessageBuilder3(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
