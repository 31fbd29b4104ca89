/*
 * Builder that DescriptionList returns for NEW_BUILDER, starting from its default instance with an
 * empty descriptions list.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DescriptionListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DescriptionListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
