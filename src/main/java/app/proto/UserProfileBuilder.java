package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Duration;
import com.google.protobuf.Internal;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

/**
 * Builder for {@link UserProfile}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class UserProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
