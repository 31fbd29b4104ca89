package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link ImageMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class ImageMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
