/*
 * Builder whose setters write into a ChatBotRequest instance; each setter copies first and returns
 * this, so calls can be chained.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaRecordBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MediaRecordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final MediaRecordBuilder setRecordId(long value) {
        // The instance must be a ChatBotRequest, or the cast below throws ClassCastException; the
        // value is stored as its bot user ID.
        copyOnWrite();
        ChatBotRequest.setBotUserID((ChatBotRequest) this.instance, value);
        return this;
    }

    public final MediaRecordBuilder setRecordName(String value) {
        copyOnWrite();
        // The name is stored as the ChatBotRequest chat ID.
        ChatBotRequest.setChatID((ChatBotRequest) this.instance, value);
        return this;
    }
}
