/*
 * Builder that GemsResponse2 returns for NEW_BUILDER, starting from its default instance with no
 * setters.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GemsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GemsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
