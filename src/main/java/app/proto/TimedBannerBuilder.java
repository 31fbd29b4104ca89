/*
 * Builder that TimedBanner returns for NEW_BUILDER; it adds no setters to the base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedBannerBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TimedBannerBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
