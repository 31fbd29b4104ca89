/*
 * Builder that AvatarUrls' NEW_BUILDER case creates from the default instance; it adds nothing to
 * the protobuf-lite base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AvatarUrlsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AvatarUrlsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
