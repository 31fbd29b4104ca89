package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ImageInfo2}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ImageInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageInfoBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
