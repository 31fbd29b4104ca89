/*
 * Builder made by Trait's NEW_BUILDER case; it declares no setters, so only base builder methods
 * apply.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraitBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public TraitBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
