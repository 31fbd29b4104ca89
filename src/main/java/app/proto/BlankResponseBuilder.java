/*
 * Builder that BlankResponse returns for NEW_BUILDER, seeded with that message's shared default
 * instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlankResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BlankResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
