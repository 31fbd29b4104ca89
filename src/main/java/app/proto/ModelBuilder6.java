/*
 * A protobuf-lite builder that adds no setters; it starts from the default instance its caller
 * passes in.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ModelBuilder6(GeneratedMessageLite defaultIns) {
        super(defaultIns);
    }
}
