/*
 * Builder returned by TextContent.newBuilder; its text setter returns nothing, so calls cannot
 * chain.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setText(String value) {
        copyOnWrite();
        // A null value throws NullPointerException here.
        TextContent.setText((TextContent) this.instance, value);
    }

    public TextContentBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
