package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

/**
 * Builder for {@link ImageListResponse}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class Extra5Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Extra5Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
