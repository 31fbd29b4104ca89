package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link RecordRequest}.
 */
public final class RecordRequestBuilder extends GeneratedMessageLite.Builder<RecordRequest, RecordRequestBuilder> implements MessageLiteOrBuilder {
    RecordRequestBuilder(RecordRequest defaultInstance) {
        super(defaultInstance);
    }

    public ByteString getImage() {
        return ((RecordRequest) instance).getImage();
    }

    public RecordRequestBuilder setImage(ByteString value) {
        copyOnWrite();
        RecordRequest.setImage((RecordRequest) instance, value);
        return this;
    }

    public String getExtension() {
        return ((RecordRequest) instance).getExtension();
    }

    public RecordRequestBuilder setExtension(String value) {
        copyOnWrite();
        RecordRequest.setExtension((RecordRequest) instance, value);
        return this;
    }
}
