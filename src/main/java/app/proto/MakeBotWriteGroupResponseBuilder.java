/*
 * The message has no fields, so this builder adds no setters. It starts from the shared default
 * instance that MakeBotWriteGroupResponse passes in.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link MakeBotWriteGroupResponse}.
 */
public final class MakeBotWriteGroupResponseBuilder extends GeneratedMessageLite.Builder<MakeBotWriteGroupResponse, MakeBotWriteGroupResponseBuilder> implements MessageLiteOrBuilder {
    MakeBotWriteGroupResponseBuilder(MakeBotWriteGroupResponse defaultInstance) {
        super(defaultInstance);
    }

}
