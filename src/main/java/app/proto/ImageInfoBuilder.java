package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ImageInfo}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ImageInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
