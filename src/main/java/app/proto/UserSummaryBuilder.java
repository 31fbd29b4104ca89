package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link UserSummary}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class UserSummaryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserSummaryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
