/*
 * Builder that SkillInfo's NEW_BUILDER case creates around its default instance; it adds nothing
 * to the protobuf lite Builder base.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SkillInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SkillInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
