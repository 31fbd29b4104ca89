/*
 * Builder that ReactionCount's NEW_BUILDER case creates from its default instance; it adds nothing
 * to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReactionCountBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReactionCountBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
