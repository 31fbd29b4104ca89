/*
 * LocationMessage2 creates this builder for NEW_BUILDER; it declares no setters, so changes go
 * through inherited builder methods.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocationMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LocationMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
