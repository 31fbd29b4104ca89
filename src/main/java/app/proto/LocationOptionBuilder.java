/*
 * Builder that LocationOption returns for NEW_BUILDER; it has no setters of its own beyond the
 * base builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocationOptionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public LocationOptionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
