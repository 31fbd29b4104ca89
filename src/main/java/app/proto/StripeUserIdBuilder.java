/*
 * Builder that StripeUserId returns for NEW_BUILDER; it adds no setters to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StripeUserIdBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public StripeUserIdBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
