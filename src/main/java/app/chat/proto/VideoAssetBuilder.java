/*
 * Builder VideoAsset returns for new builders; it declares no setters of its own.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoAssetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VideoAssetBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
