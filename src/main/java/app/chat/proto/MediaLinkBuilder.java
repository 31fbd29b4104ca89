/*
 * MediaLink creates this from its default instance for NEW_BUILDER; it adds nothing to
 * GeneratedMessageLite.Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaLinkBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MediaLinkBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
