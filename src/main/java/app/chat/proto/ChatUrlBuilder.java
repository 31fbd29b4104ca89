/*
 * Builder for ChatUrl, which ChatUrl.newBuilder creates; its setters copy the instance on write
 * before storing a field, and its getters read the current instance directly.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChatUrlBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Returns void, so calls cannot be chained; a null value throws from the getClass check in
     * ChatUrl.setChatId.
     */
    public final void setChatId(String value) {
        copyOnWrite();
        ChatUrl.setChatId((ChatUrl) this.instance, value);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        ChatUrl.setUrl((ChatUrl) this.instance, value);
    }

    public ChatUrlBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * Reads without copying, so the value reflects every setter called so far.
     */
    public final String getChatId() {
        return ((ChatUrl) this.instance).getChatId();
    }

    public final String getUrl() {
        return ((ChatUrl) this.instance).getUrl();
    }
}
