/*
 * Builder ImageAsset returns for new builders; fields change only through inherited base-builder
 * methods.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageAssetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageAssetBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
