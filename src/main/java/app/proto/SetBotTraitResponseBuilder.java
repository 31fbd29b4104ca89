/*
 * Holds a SetBotTraitResponse, which declares no fields, so the builder adds only its constructor
 * and relies on the inherited build().
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link SetBotTraitResponse}.
 */
public final class SetBotTraitResponseBuilder extends GeneratedMessageLite.Builder<SetBotTraitResponse, SetBotTraitResponseBuilder> implements MessageLiteOrBuilder {
    SetBotTraitResponseBuilder(SetBotTraitResponse defaultInstance) {
        super(defaultInstance);
    }

}
