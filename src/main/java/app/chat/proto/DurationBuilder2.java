/*
 * Builder that DurationMessage's NEW_BUILDER case creates from its default instance; it adds only
 * a constructor.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DurationBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DurationBuilder2(GeneratedMessageLite chat) {
        super(chat);
    }

}
