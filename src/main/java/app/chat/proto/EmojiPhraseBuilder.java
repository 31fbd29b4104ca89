/*
 * Builder for EmojiPhrase messages, made by its NEW_BUILDER case; it defines no setters of its
 * own.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmojiPhraseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmojiPhraseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
