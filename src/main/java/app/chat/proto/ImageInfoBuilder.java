/*
 * ImageInfo's NEW_BUILDER case creates this builder; it declares no setters, so only the inherited
 * builder methods apply.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
