/*
 * Builder that EmptyMessage4 creates from its default instance; it adds no setters, as that
 * message has no fields.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder4
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public EmptyMessageBuilder4(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
