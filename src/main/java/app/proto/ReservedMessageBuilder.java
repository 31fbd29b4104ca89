package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Plain builder with no setters, so only inherited Builder methods are available.
 */
public final class ReservedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReservedMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
