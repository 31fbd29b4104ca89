/*
 * Builder that AvatarList's NEW_BUILDER case creates from the default instance; it adds nothing to
 * the protobuf-lite base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AvatarListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AvatarListBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
