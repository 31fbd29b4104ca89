/*
 * Protobuf lite builder with no setters or getters of its own; everything comes from the base
 * builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LiteBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
