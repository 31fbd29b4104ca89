/*
 * Builds an AudioCallRequest by calling copyOnWrite and then handing the wrapped instance to that
 * message's static setter for each field.
 */
package app.chat.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioCallRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AudioCallRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setChatID(String str) {
        copyOnWrite();
        // A null chat ID throws NullPointerException here, through the str.getClass() check.
        AudioCallRequest.setChatID((AudioCallRequest) this.instance, str);
    }

    public final void clearSkipAudioCallInfo() {
        copyOnWrite();
        AudioCallRequest.clearSkipAudioCallInfo((AudioCallRequest) this.instance);
    }
}
