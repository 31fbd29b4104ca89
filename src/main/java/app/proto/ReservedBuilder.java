/*
 * Protobuf lite builder that adds no methods and hands its starting message to the library's base
 * Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReservedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReservedBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
