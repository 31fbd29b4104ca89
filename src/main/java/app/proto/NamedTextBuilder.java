/*
 * Builder that NamedText returns for NEW_BUILDER, with only what the base builder offers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedTextBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public NamedTextBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
