package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link UrlMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class UrlMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UrlMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
