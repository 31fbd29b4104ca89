/*
 * DateMessage2 creates this builder for NEW_BUILDER; it adds no setters, so only inherited builder
 * methods change it.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DateMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DateMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
