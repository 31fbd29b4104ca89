/*
 * Lite protobuf builder around the message passed to its constructor; it declares no setters, only
 * what the base builder already supplies.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageMessageBuilderAlt extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageMessageBuilderAlt(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
