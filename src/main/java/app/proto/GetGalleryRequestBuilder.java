/*
 * Sets or clears the galleryId_ long on a GetGalleryRequest, running copyOnWrite() before each
 * write so built messages are not changed.
 */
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

    public long getGalleryId() {
        return ((GetGalleryRequest) instance).getGalleryId();
    }

    /**
     * Any long is stored as given; the message does no range check.
     */
    public GetGalleryRequestBuilder setGalleryId(long value) {
        copyOnWrite();
        GetGalleryRequest.setGalleryId((GetGalleryRequest) instance, value);
        return this;
    }

    /**
     * Resets the ID to 0L, the same value a new builder holds.
     */
    public GetGalleryRequestBuilder clearGalleryId() {
        copyOnWrite();
        GetGalleryRequest.clearGalleryId((GetGalleryRequest) instance);
        return this;
    }
}
