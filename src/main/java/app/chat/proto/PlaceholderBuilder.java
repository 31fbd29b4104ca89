/*
 * Builder around whatever message its constructor receives; it declares no setters, so only
 * inherited builder methods act on it.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
