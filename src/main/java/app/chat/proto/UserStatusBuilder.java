/*
 * Builder that UserStatus returns for NEW_BUILDER, wrapping UserStatus's shared default instance;
 * it declares no setters.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserStatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
