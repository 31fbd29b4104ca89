/*
 * Builder for SetGoalCountdownResponse that declares no setters, so its working message changes
 * only through methods it inherits from GeneratedMessageLite.Builder, such as mergeFrom.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SetGoalCountdownResponse}.
 */
public final class SetGoalCountdownResponseBuilder extends GeneratedMessageLite.Builder<SetGoalCountdownResponse, SetGoalCountdownResponseBuilder> implements MessageLiteOrBuilder {
    SetGoalCountdownResponseBuilder(SetGoalCountdownResponse defaultInstance) {
        super(defaultInstance);
    }

}
