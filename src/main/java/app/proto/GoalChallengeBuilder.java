package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Timestamp;
import java.util.Collections;
import java.util.Map;

/**
 * Builder for {@link GoalChallenge}: each setter copies the message before writing, so built messages
 * never change.
 */
public final class GoalChallengeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GoalChallengeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
