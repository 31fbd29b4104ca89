/*
 * Builder that ButtonConfig returns for NEW_BUILDER, seeded with its default instance and adding
 * no setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ButtonConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ButtonConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
