/*
 * Protobuf lite builder that adds no setters; it only wraps the message passed to its constructor.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BannerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BannerBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
