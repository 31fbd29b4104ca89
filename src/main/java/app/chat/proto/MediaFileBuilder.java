/*
 * Builds MediaFile messages: each setter calls copyOnWrite, then passes the value to MediaFile's
 * static setter; both return void, so calls cannot be chained.
 */
package app.chat.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaFileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setData(ByteString value) {
        copyOnWrite();
        // A null value throws NullPointerException from the getClass check in MediaFile.setData.
        MediaFile.setData((MediaFile) this.instance, value);
    }

    public final void setExtension(String value) {
        copyOnWrite();
        MediaFile.setExtension((MediaFile) this.instance, value);
    }

    public MediaFileBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
