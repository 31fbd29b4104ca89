package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link GetGalleryRequest}.
 */
public final class GetGalleryRequestBuilder extends GeneratedMessageLite.Builder<GetGalleryRequest, GetGalleryRequestBuilder> implements MessageLiteOrBuilder {
    GetGalleryRequestBuilder(GetGalleryRequest defaultInstance) {
        super(defaultInstance);
    }

    public String getBotId() {
        return ((GetGalleryRequest) instance).getBotId();
    }

    public GetGalleryRequestBuilder setBotId(String value) {
        copyOnWrite();
        GetGalleryRequest.setBotId((GetGalleryRequest) instance, value);
        return this;
    }

    public String getGalleryId() {
        return ((GetGalleryRequest) instance).getGalleryId();
    }

    public GetGalleryRequestBuilder setGalleryId(String value) {
        copyOnWrite();
        GetGalleryRequest.setGalleryId((GetGalleryRequest) instance, value);
        return this;
    }
}
