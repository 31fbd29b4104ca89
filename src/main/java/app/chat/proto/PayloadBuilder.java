/*
 * Builder over an AudioFile. Both mutators first call copyOnWrite so the shared default instance
 * stays unchanged, and then pass the copy to a static AudioFile helper. setPayload stores the
 * given bytes through AudioFile.setData.
 */
package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void clearPayload() {
        this.copyOnWrite();
        AudioFile.setAacExtension((AudioFile)this.instance);
    }

    public final void setPayload(ByteString data) {
        this.copyOnWrite();
        AudioFile.setData(((AudioFile)this.instance), data);
    }
}
