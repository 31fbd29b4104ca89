/*
 * Lite protobuf builder for CharacterMessage, created from its default instance; it declares no
 * setters beyond those the base builder offers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CharacterMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CharacterMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
