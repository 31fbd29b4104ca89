package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;

/**
 * Builder for {@link MediaSegment}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class MediaSegmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MediaSegmentBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
