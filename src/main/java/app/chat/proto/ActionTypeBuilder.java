/*
 * Builder for ActionType messages, made by its NEW_BUILDER case; it adds nothing to the protobuf
 * lite base Builder.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionTypeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActionTypeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
