/*
 * Builder that FileAttachment hands out for new builders; it declares no setters of its own.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FileAttachmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FileAttachmentBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
