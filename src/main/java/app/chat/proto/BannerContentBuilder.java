package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link Banner}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class BannerContentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BannerContentBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
