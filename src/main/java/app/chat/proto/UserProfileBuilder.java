/*
 * Builder that UserProfile.newBuilder returns, seeded with UserProfile's default instance; it
 * declares no setters.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserProfileBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
