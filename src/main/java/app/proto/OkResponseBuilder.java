/*
 * Builder that OkResponse returns for NEW_BUILDER; it adds nothing and hands its starting message
 * to protobuf lite's base Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OkResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OkResponseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
