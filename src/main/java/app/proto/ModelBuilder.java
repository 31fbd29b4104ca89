/*
 * A protobuf-lite builder that adds no setters; it starts from the default instance its caller
 * passes in.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ModelBuilder(GeneratedMessageLite defaultIns)
    {
        super(defaultIns);
    }
}
