/*
 * Builder declaring no setters; its constructor hands whatever default instance it receives to
 * GeneratedMessageLite.Builder unchanged.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderBuilderA extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderBuilderA(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
