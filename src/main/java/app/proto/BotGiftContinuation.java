package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Builder for {@link GoalProgress}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class BotGiftContinuation extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BotGiftContinuation(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final BotGiftContinuation setGoalId(long value) {
        copyOnWrite();
        GoalProgress.setGoalId((GoalProgress) this.instance, value);
        return this;
    }

    public final BotGiftContinuation setBotUserId(long value) {
        copyOnWrite();
        GoalProgress.setBotUserId((GoalProgress) this.instance, value);
        return this;
    }
}
