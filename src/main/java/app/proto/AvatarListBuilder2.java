/*
 * Builder that AvatarList2 creates for its NEW_BUILDER case around the empty instance; everything
 * it does comes from the protobuf lite Builder base.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AvatarListBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AvatarListBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
