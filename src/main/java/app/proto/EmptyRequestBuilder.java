/*
 * Builder returned by EmptyRequest's NEW_BUILDER case; the message has no fields, so the protobuf
 * lite Builder base supplies everything.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
