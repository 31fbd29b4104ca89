/*
 * Wraps a lite protobuf message in the library's builder base class, adding no setters of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicProtoBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public BasicProtoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
