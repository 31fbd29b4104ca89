package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Builder for {@link UserIdMessage}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class StatsPresenter extends GeneratedMessageLite.Builder<UserIdMessage, StatsPresenter> implements MessageLiteOrBuilder {
    public StatsPresenter(UserIdMessage defaultInstance) {
        super(defaultInstance);
    }


    public final StatsPresenter setUserId(long value) {
        copyOnWrite();
        UserIdMessage.setUserId(instance, value);
        return this;
    }
}
