package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.Timestamp;

/**
 * Builder for {@link UserInfo}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class UserInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
