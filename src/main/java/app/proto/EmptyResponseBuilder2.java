/*
 * Builder that EmptyResponse2 returns for NEW_BUILDER; it adds nothing and hands its starting
 * message to protobuf lite's base Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponseBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyResponseBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
