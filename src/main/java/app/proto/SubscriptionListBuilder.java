/*
 * Builder that SubscriptionList makes for NEW_BUILDER; it declares no setters and just hands the
 * given message to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubscriptionListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SubscriptionListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
