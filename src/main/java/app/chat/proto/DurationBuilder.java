/*
 * Protobuf lite builder over any GeneratedMessageLite; it adds only a constructor to the base
 * Builder behaviour.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DurationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DurationBuilder(GeneratedMessageLite chat) {
        super(chat);
    }

}
